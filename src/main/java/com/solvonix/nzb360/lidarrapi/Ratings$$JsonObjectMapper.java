/*
 * Converts Ratings to and from JSON. parse accepts only an object, feeds each field to parseField
 * and skips leftover nested values. parseField matches "Value" and "Votes" without regard to case,
 * so the lowercase keys in Ratings' annotations are read too. serialize writes the capitalized
 * names and omits null fields.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Ratings$$JsonObjectMapper extends JsonMapper<Ratings> {
  @Override
  public Ratings parse(JsonParser jsonParser) throws java.io.IOException {
    Ratings instance = new Ratings();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array in place of the object gives a null Ratings, not an empty one.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Ratings instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("Value".equalsIgnoreCase(fieldName)) {
      // The JSON null check comes first, so the field becomes null instead of the 0.0 that
      // getValueAsDouble would return.
      instance.setValue(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("Votes".equalsIgnoreCase(fieldName)) {
      instance.setVotes(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    }
  }

  @Override
  public void serialize(Ratings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getValue() != null) {
      jsonGenerator.writeNumberField("Value", object.getValue());
    }
    if (object.getVotes() != null) {
      jsonGenerator.writeNumberField("Votes", object.getVotes());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
