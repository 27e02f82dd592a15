package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.JsonReader;
import unnamed.JsonReaderImpl;
import unnamed.JsonWriter;

public final class Image$$JsonObjectMapper extends JsonMapper<Image> {
  @Override
  public Image parse(JsonReader jsonReader) {
    Image instance = new Image();
    if (((JsonReaderImpl) jsonReader).currentToken == null) {
      jsonReader.nextToken();
    }
    if (((JsonReaderImpl) jsonReader).currentToken != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      // Consumes an object or array value under a key parseField ignores, so the next iteration
      // reads a field name.
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Image instance, String fieldName, JsonReader jsonReader) {
    // Unknown keys fall through untouched.
    if ("coverType".equals(fieldName)) {
      instance.setCoverType(jsonReader.getText());
    } else if ("remoteUrl".equals(fieldName)) {
      instance.setRemoteUrl(jsonReader.getText());
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonReader.getText());
    }
  }

  /**
   * Null fields are omitted, so a round trip keeps absent keys absent.
   */
  @Override
  public void serialize(Image object, JsonWriter jsonWriter, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.getCoverType() != null) {
      jsonWriter.writeStringField("coverType", object.getCoverType());
    }
    if (object.getRemoteUrl() != null) {
      jsonWriter.writeStringField("remoteUrl", object.getRemoteUrl());
    }
    if (object.getUrl() != null) {
      jsonWriter.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
