/*
 * Turns a QualityWrapper into a JSON object with proper and quality keys and back again, using
 * Jackson's streaming parser and generator. parse steps through the object's fields and passes
 * each value to parseField, which calls the wrapper's setters. The nested quality object is parsed
 * and written by the mapper LoganSquare supplies for Quality.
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

public final class QualityWrapper$$JsonObjectMapper extends JsonMapper<QualityWrapper> {
  private static final JsonMapper<Quality> QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

  @Override
  public QualityWrapper parse(JsonParser jsonParser) throws java.io.IOException {
    QualityWrapper object = new QualityWrapper();
    // Advances a fresh parser onto its first token so the object check below has a token to test.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      // A non-object value returns null instead of an empty wrapper.
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after parseField jumps over any object or array value left unread, such as one
    // under an unknown key; it does nothing for scalars.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(QualityWrapper object, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("proper".equals(fieldName)) {
      // Null stays null; true, a non-zero integer or "true" become true, and any other value
      // becomes false.
      object.setProper(jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.getValueAsBoolean()));
    } else if ("quality".equals(fieldName)) {
      object.setQuality(QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(QualityWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are omitted rather than written as JSON null.
    if (object.getProper() != null) {
      jsonGenerator.writeBooleanField("proper", object.getProper());
    }
    if (object.getQuality() != null) {
      jsonGenerator.writeFieldName("quality");
      QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
