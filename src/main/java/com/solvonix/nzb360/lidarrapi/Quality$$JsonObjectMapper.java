/*
 * Converts Lidarr's wrapped quality JSON to a flat Quality and back. parse walks the top-level
 * fields, parseField takes only the id and name from the inner "quality" object, and serialize
 * writes them back inside a "quality" wrapper, so "revision" is dropped both ways.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/** Reads Lidarr's quality wrapper: the id and name of its inner "quality" object; "revision" is skipped. */
public final class Quality$$JsonObjectMapper extends JsonMapper<Quality> {
  @Override
  public Quality parse(JsonParser jsonParser) throws java.io.IOException {
    Quality instance = new Quality();
    // A fresh parser has no current token yet, so it is advanced once before the object check.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped whole and gives null.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever value parseField left unread, such as the "revision" object, so the next
      // token is the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Quality instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("quality".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_OBJECT) {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String innerName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        if ("id".equals(innerName)) {
          // A JSON null keeps the id null; other values go through getValueAsInt, which gives 0
          // for text that isn't a number.
          instance.setId(jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        } else if ("name".equals(innerName)) {
          instance.setName(jsonParser.getValueAsString(null));
        }
        jsonParser.skipChildren();
      }
    }
  }

  @Override
  public void serialize(Quality object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeFieldName("quality");
    jsonGenerator.writeStartObject();
    // Null fields are left out, but the wrapper is always written, giving {"quality":{}} when both
    // are null.
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeEndObject();
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
