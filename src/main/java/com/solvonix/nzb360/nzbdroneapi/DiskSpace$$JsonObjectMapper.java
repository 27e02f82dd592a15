/*
 * Converts DiskSpace to and from JSON. parse walks one object and parseField fills the four public
 * fields, ignoring other keys. serialize writes back each non-null field.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class DiskSpace$$JsonObjectMapper extends JsonMapper<DiskSpace> {

  @Override
  public DiskSpace parse(JsonParser jsonParser) throws java.io.IOException {
    DiskSpace instance = new DiskSpace();
    // Reads the first token only if the parser has not been advanced yet.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null, and an array value is skipped so the stream stays in step.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips unread nested values, such as those under unknown keys, so the loop resumes at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DiskSpace instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("freeSpace".equals(fieldName)) {
      // Read as a long rather than an int: a value such as 5000000000 exceeds Integer.MAX_VALUE
      // (2147483647) but fits in a long. JSON null leaves the field null.
      instance.freeSpace =
          jsonParser.currentToken() != JsonToken.VALUE_NULL
              ? Long.valueOf(jsonParser.getValueAsLong())
              : null;
    } else if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString();
    } else if ("path".equals(fieldName)) {
      instance.path = jsonParser.getValueAsString();
    } else if ("totalSpace".equals(fieldName)) {
      instance.totalSpace =
          jsonParser.currentToken() != JsonToken.VALUE_NULL
              ? Long.valueOf(jsonParser.getValueAsLong())
              : null;
    }
  }

  @Override
  public void serialize(DiskSpace object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.freeSpace != null) {
      jsonGenerator.writeNumberField("freeSpace", object.freeSpace);
    }
    if (object.label != null) {
      jsonGenerator.writeStringField("label", object.label);
    }
    if (object.path != null) {
      jsonGenerator.writeStringField("path", object.path);
    }
    if (object.totalSpace != null) {
      jsonGenerator.writeNumberField("totalSpace", object.totalSpace);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
