package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Input that is not an object gives null, and unknown keys are ignored.
 */
public final class Image$$JsonObjectMapper extends JsonMapper<Image> {

  @Override
  public Image parse(j43 jsonParser) {
    Image instance = new Image();
    if (((as4) jsonParser).t == null) jsonParser.e0();
    if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.i0();
    }
    return instance;
  }

  @Override
  public void parseField(Image instance, String fieldName, j43 jsonParser) {
    if ("coverType".equals(fieldName)) {
      instance.setCoverType(jsonParser.V());
    } else if ("extension".equals(fieldName)) {
      instance.setExtension(jsonParser.V());
    } else if ("remoteUrl".equals(fieldName)) {
      instance.setRemoteUrl(jsonParser.V());
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.V());
    }
  }

  @Override
  public void serialize(Image object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    // Null strings are omitted. An Image with nothing set is written as an empty object, or as
    // nothing at all when writeStartAndEnd is false.
    if (object.getCoverType() != null) {
      jsonGenerator.o0("coverType", object.getCoverType());
    }
    if (object.getExtension() != null) {
      jsonGenerator.o0("extension", object.getExtension());
    }
    if (object.getRemoteUrl() != null) {
      jsonGenerator.o0("remoteUrl", object.getRemoteUrl());
    }
    if (object.getUrl() != null) {
      jsonGenerator.o0("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
