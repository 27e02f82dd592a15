/*
 * Converts Revision to and from JSON using the exact-case keys isRepack, real and version. parse
 * accepts only an object and routes each field through parseField, skipping unread nested values.
 * Each value is stored as null for a JSON null and otherwise converted to a Boolean or Integer.
 * serialize omits version and real when they are null.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Revision$$JsonObjectMapper extends JsonMapper<Revision> {
  @Override
  public Revision parse(JsonParser jsonParser) throws java.io.IOException {
    Revision instance = new Revision();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null once the value has been skipped.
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
  public void parseField(Revision instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("isRepack".equals(fieldName)) {
      instance.setIsRepack(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("real".equals(fieldName)) {
      // The JSON null test comes first, so real becomes null rather than the 0 that getValueAsInt
      // would return.
      instance.setReal(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("version".equals(fieldName)) {
      instance.setVersion(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Revision object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // getIsRepack never returns null, so this check always passes. isRepack is always written, as
    // false when it was never set or was parsed from a JSON null.
    if (object.getIsRepack() != null) {
      jsonGenerator.writeBooleanField("isRepack", object.getIsRepack());
    }
    if (object.getReal() != null) {
      jsonGenerator.writeNumberField("real", object.getReal());
    }
    if (object.getVersion() != null) {
      jsonGenerator.writeNumberField("version", object.getVersion());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
