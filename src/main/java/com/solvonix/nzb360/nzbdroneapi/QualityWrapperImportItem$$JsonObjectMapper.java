/*
 * Converts QualityWrapperImportItem objects to and from JSON objects that carry quality and
 * revision keys. parse walks the object's fields and gives each value to parseField, which sends
 * quality to the Quality mapper and revision to the mapper for the Revision type from the
 * lidarrapi package. serialize reverses this and writes only the non-null members. Unknown keys
 * are read past and dropped.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.lidarrapi.Revision;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class QualityWrapperImportItem$$JsonObjectMapper extends JsonMapper<QualityWrapperImportItem> {
  /**
   * Looked up once at class load and reused; Revision comes from the lidarrapi package, not this
   * one.
   */
  private static final JsonMapper<Revision> REVISION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Revision.class);

  private static final JsonMapper<Quality> QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

  @Override
  public QualityWrapperImportItem parse(JsonParser jsonParser) throws java.io.IOException {
    QualityWrapperImportItem object = new QualityWrapperImportItem();
    // A parser that has not been read yet has no current token, so the first nextToken is taken
    // here.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object returns null.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren discards any object or array value that parseField did not consume, so nested
    // values under unknown keys do not throw the loop off.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(QualityWrapperImportItem object, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("quality".equals(fieldName)) {
      object.setQuality(QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("revision".equals(fieldName)) {
      object.setRevision(REVISION__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(QualityWrapperImportItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // With writeStartAndEnd false the caller owns the braces, and these keys are written into its
    // open object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getQuality() != null) {
      jsonGenerator.writeFieldName("quality");
      QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    if (object.getRevision() != null) {
      jsonGenerator.writeFieldName("revision");
      REVISION__JSONOBJECTMAPPER.serialize(object.getRevision(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
