package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.JsonTokenReader;
import unnamed.JsonTokenWriter;
import unnamed.TokenAwareParser;

/**
 * Maps one disk entry. Unknown keys are skipped, and keys that are missing leave their fields
 * null.
 */
public final class DiskSpace$$JsonObjectMapper extends JsonMapper<DiskSpace> {

  @Override
  public DiskSpace parse(JsonTokenReader jsonParser) {
    DiskSpace instance = new DiskSpace();
    if (((TokenAwareParser) jsonParser).currentToken == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null rather than an empty DiskSpace.
    if (((TokenAwareParser) jsonParser).currentToken != JsonToken.START_OBJECT) {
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
  public void parseField(DiskSpace instance, String fieldName, JsonTokenReader jsonParser) {
    if ("freeSpace".equals(fieldName)) {
      // Read as a long, not an int. A 4 TB total, about 4000000000000 bytes, would overflow an
      // int.
      instance.freeSpace =
          ((TokenAwareParser) jsonParser).currentToken != JsonToken.VALUE_NULL
              ? Long.valueOf(jsonParser.getValueAsLong())
              : null;
    } else if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString();
    } else if ("path".equals(fieldName)) {
      instance.path = jsonParser.getValueAsString();
    } else if ("totalSpace".equals(fieldName)) {
      instance.totalSpace =
          ((TokenAwareParser) jsonParser).currentToken != JsonToken.VALUE_NULL
              ? Long.valueOf(jsonParser.getValueAsLong())
              : null;
    }
  }

  @Override
  public void serialize(DiskSpace object, JsonTokenWriter jsonGenerator, boolean writeStartAndEnd)
      throws StreamConstraintsException {
    // Passing false writes just the fields, into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.freeSpace != null) {
      jsonGenerator.writeNumberField(object.freeSpace, "freeSpace");
    }
    if (object.label != null) {
      jsonGenerator.writeStringField("label", object.label);
    }
    if (object.path != null) {
      jsonGenerator.writeStringField("path", object.path);
    }
    if (object.totalSpace != null) {
      jsonGenerator.writeNumberField(object.totalSpace, "totalSpace");
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
