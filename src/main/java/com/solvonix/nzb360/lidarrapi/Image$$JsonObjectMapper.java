/*
 * Converts Image objects to and from JSON. parse reads one object and passes each key to
 * parseField, which stores the four known string properties, and serialize writes back those that
 * are non-null.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Image$$JsonObjectMapper extends JsonMapper<Image> {

  @Override
  public Image parse(JsonParser jsonParser) throws java.io.IOException {
    Image instance = new Image();
    if (jsonParser.currentToken() == null) jsonParser.nextToken();
    // Anything other than an object, including JSON null, returns null after skipping any array so
    // the parser stays aligned.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of a key that parseField ignored, so the next iteration
      // starts on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Image instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("coverType".equals(fieldName)) {
      // getValueAsString gives null for a JSON null and the text form for numbers, e.g. 5 becomes
      // "5".
      instance.setCoverType(jsonParser.getValueAsString());
    } else if ("extension".equals(fieldName)) {
      instance.setExtension(jsonParser.getValueAsString());
    } else if ("remoteUrl".equals(fieldName)) {
      instance.setRemoteUrl(jsonParser.getValueAsString());
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Image object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // With false, the caller is expected to have opened the enclosing object already.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCoverType() != null) {
      jsonGenerator.writeStringField("coverType", object.getCoverType());
    }
    if (object.getExtension() != null) {
      jsonGenerator.writeStringField("extension", object.getExtension());
    }
    if (object.getRemoteUrl() != null) {
      jsonGenerator.writeStringField("remoteUrl", object.getRemoteUrl());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
