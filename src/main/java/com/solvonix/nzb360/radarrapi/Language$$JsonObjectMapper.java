package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.JsonReader;
import unnamed.JsonReaderImpl;
import unnamed.JsonWriter;

public final class Language$$JsonObjectMapper extends JsonMapper<Language> {
  @Override
  public Language parse(JsonReader jsonReader) throws JsonParseException {
    Language instance = new Language();
    if (((JsonReaderImpl) jsonReader).currentToken == null) {
      jsonReader.nextToken();
    }
    if (((JsonReaderImpl) jsonReader).currentToken != JsonToken.START_OBJECT) {
      // A null or scalar value yields null, not an empty Language.
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      // Skips any nested value under an unknown key.
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Language instance, String fieldName, JsonReader jsonReader) throws JsonParseException {
    if ("id".equals(fieldName)) {
      // Checks for JSON null first so it maps to null, not to 0.
      instance.id = ((JsonReaderImpl) jsonReader).currentToken == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonReader.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.name = jsonReader.getText();
    }
  }

  @Override
  public void serialize(Language object, JsonWriter jsonWriter, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.id != null) {
      // Value comes before the field name here, unlike writeStringField.
      jsonWriter.writeIntegerField(object.id, "id");
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
