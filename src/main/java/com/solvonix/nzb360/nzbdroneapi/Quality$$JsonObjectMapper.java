package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Quality$$JsonObjectMapper extends JsonMapper<Quality> {
  @Override
  public Quality parse(JsonParser jsonReader) throws java.io.IOException {
    Quality instance = new Quality();
    if (jsonReader.currentToken() == null) {
      jsonReader.nextToken();
    }
    if (jsonReader.currentToken() != JsonToken.START_OBJECT) {
      // A null or scalar value yields null, not an empty Quality.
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
  public void parseField(Quality instance, String fieldName, JsonParser jsonReader) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonReader.getValueAsInt()));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonReader.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Quality object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.getId() != null) {
      jsonWriter.writeNumberField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonWriter.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
