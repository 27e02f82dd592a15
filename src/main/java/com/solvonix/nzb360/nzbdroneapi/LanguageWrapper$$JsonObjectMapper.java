/*
 * Maps a LanguageWrapper to and from a JSON object that holds an allowed flag and a nested
 * language object. parse loops over the object's fields and hands each value to parseField, which
 * sets the public fields directly. serialize writes whichever of the two fields is non-null and
 * passes the nested object to the Language mapper.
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

public final class LanguageWrapper$$JsonObjectMapper extends JsonMapper<LanguageWrapper> {
  private static final JsonMapper<Language> LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);

  @Override
  public LanguageWrapper parse(JsonParser jsonParser) throws java.io.IOException {
    LanguageWrapper object = new LanguageWrapper();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a null element inside an array, returns null; skipChildren steps
    // past an array so the parser stays aligned.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field skips any object or array value that parseField did not read,
    // such as one under an unknown key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LanguageWrapper object, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("allowed".equals(fieldName)) {
      // JSON null gives null; other values go through getValueAsBoolean, where only true, a
      // non-zero integer or "true" yield true.
      object.allowed = jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.getValueAsBoolean());
    } else if ("language".equals(fieldName)) {
      object.language = LANGUAGE__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(LanguageWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Absent and null fields are both left out of the output.
    if (object.allowed != null) {
      jsonGenerator.writeBooleanField("allowed", object.allowed);
    }
    if (object.language != null) {
      jsonGenerator.writeFieldName("language");
      LANGUAGE__JSONOBJECTMAPPER.serialize(object.language, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
