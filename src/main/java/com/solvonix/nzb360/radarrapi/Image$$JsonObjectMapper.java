/*
 * Reads and writes Image as a JSON object with three string fields, calling the bean's setters on
 * read and its getters on write. parse requires an opening object, and a JSON null or any other
 * non-object value yields null. It passes each field to parseField, and any object or array value
 * under an unrecognised key is stepped over. On write, a field whose getter returns null is
 * omitted.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Image$$JsonObjectMapper extends JsonMapper<Image> {
  @Override
  public Image parse(JsonParser jsonReader) throws java.io.IOException {
    Image instance = new Image();
    if (jsonReader.currentToken() == null) {
      jsonReader.nextToken();
    }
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
  public void parseField(Image instance, String fieldName, JsonParser jsonReader) throws java.io.IOException {
    if ("coverType".equals(fieldName)) {
      instance.setCoverType(jsonReader.getText());
    } else if ("remoteUrl".equals(fieldName)) {
      // getValueAsString with a null default turns a JSON null, object or array into null. A
      // number or boolean is kept as its text, so 42 is stored as "42".
      instance.setRemoteUrl(jsonReader.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonReader.getText());
    }
  }

  @Override
  public void serialize(Image object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws java.io.IOException {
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
