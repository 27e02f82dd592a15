/*
 * Reads and writes Language as a JSON object with a numeric id and a name. parse advances to the
 * opening object, gives each field to parseField and skips whatever parseField left unread.
 * serialize emits only non-null fields, so a Language with just a name writes no id key.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Language$$JsonObjectMapper extends JsonMapper<Language> {
  @Override
  public Language parse(JsonParser jsonReader) throws java.io.IOException {
    Language instance = new Language();
    if (jsonReader.currentToken() == null) {
      jsonReader.nextToken();
    }
    // Any non-object token gives null, and the ManualImportItem mapper adds that null to its
    // languages list as is.
    if (jsonReader.currentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Language instance, String fieldName, JsonParser jsonReader) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // A JSON null keeps id null instead of the 0 that getValueAsInt would return. A numeric
      // string such as "7" still reads as 7.
      instance.id = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonReader.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.name = jsonReader.getText();
    }
  }

  @Override
  public void serialize(Language object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.id != null) {
      jsonWriter.writeNumberField("id", object.id);
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
