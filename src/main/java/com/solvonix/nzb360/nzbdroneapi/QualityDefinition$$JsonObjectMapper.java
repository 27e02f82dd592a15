/*
 * Converts QualityDefinition to and from JSON with streaming Jackson calls. parse walks one object
 * and sends each key through parseField, which fills the Integer and String fields directly and
 * the nested quality field through the shared Quality mapper. serialize writes the seven keys back
 * in a fixed order and skips any that are null.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class QualityDefinition$$JsonObjectMapper extends JsonMapper<QualityDefinition> {
  private static final JsonMapper<com.solvonix.nzb360.radarrapi.Quality> COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.solvonix.nzb360.radarrapi.Quality.class);

  @Override
  public QualityDefinition parse(JsonParser reader) throws java.io.IOException {
    QualityDefinition object = new QualityDefinition();
    // Advances only when the parser has not started yet, so the method works both at the top of a
    // stream and on a nested value.
    if (reader.currentToken() == null) {
      reader.nextToken();
    }
    // A non-object value, JSON null included, returns null after skipChildren steps over any array
    // or object.
    if (reader.currentToken() != JsonToken.START_OBJECT) {
      reader.skipChildren();
      return null;
    }
    while (reader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = reader.getCurrentName();
      reader.nextToken();
      parseField(object, fieldName, reader);
      // Skips a nested object or array under an unmatched key so the loop resumes on the next key.
      reader.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(QualityDefinition object, String fieldName, JsonParser reader) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // JSON null keeps the field null; any other token is converted by getValueAsInt, so 12.7
      // becomes 12 and an unconvertible string becomes 0.
      object.id = reader.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.getValueAsInt()) : null;
    } else if ("maxSize".equals(fieldName)) {
      object.maxSize = reader.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.getValueAsInt()) : null;
    } else if ("minSize".equals(fieldName)) {
      object.minSize = reader.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.getValueAsInt()) : null;
    } else if ("preferredSize".equals(fieldName)) {
      object.preferredSize = reader.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.getValueAsInt()) : null;
    } else if ("quality".equals(fieldName)) {
      // The Quality mapper returns null when the value is not an object, so "quality": null leaves
      // the field null.
      object.quality = COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.parse(reader);
    } else if ("title".equals(fieldName)) {
      object.title = reader.getValueAsString();
    } else if ("weight".equals(fieldName)) {
      object.weight = reader.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.getValueAsInt()) : null;
    }
  }

  @Override
  public void serialize(QualityDefinition object, JsonGenerator generator, boolean writeStartAndEnd) throws java.io.IOException {
    // With false, only the fields are written, inside an object the caller has opened and will
    // close.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // A null field emits no key, so an object parsed from "id": null is written back with no "id"
    // at all.
    Integer lserviceid = object.id;
    if (lserviceid != null) {
      generator.writeNumberField("id", lserviceid);
    }
    Integer lservicemaxSize = object.maxSize;
    if (lservicemaxSize != null) {
      generator.writeNumberField("maxSize", lservicemaxSize);
    }
    Integer lserviceminSize = object.minSize;
    if (lserviceminSize != null) {
      generator.writeNumberField("minSize", lserviceminSize);
    }
    Integer lservicepreferredSize = object.preferredSize;
    if (lservicepreferredSize != null) {
      generator.writeNumberField("preferredSize", lservicepreferredSize);
    }
    if (object.quality != null) {
      generator.writeFieldName("quality");
      COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(object.quality, generator, true);
    }
    String lservicetitle = object.title;
    if (lservicetitle != null) {
      generator.writeStringField("title", lservicetitle);
    }
    Integer lserviceweight = object.weight;
    if (lserviceweight != null) {
      generator.writeNumberField("weight", lserviceweight);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
