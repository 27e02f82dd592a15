package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ReaderImpl;

public final class Revision$$JsonObjectMapper extends JsonMapper<Revision> {
  @Override
  public Revision parse(JsonReader jsonParser) throws JsonParseException {
    Revision instance = new Revision();
    // Step onto the first token when the reader has not started yet.
    if (((ReaderImpl) jsonParser).currentToken == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and returns null.
    if (((ReaderImpl) jsonParser).currentToken != JsonToken.START_OBJECT) {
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
  public void parseField(Revision instance, String fieldName, JsonReader jsonParser) throws JsonParseException {
    if ("isRepack".equals(fieldName)) {
      // A JSON null stores null, which getIsRepack later reports as false.
      instance.setIsRepack(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("real".equals(fieldName)) {
      instance.setReal(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("version".equals(fieldName)) {
      instance.setVersion(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Revision object, JsonWriter jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // getIsRepack never returns null, so isRepack is always written, as false when it was never
    // set.
    if (object.getIsRepack() != null) {
      jsonGenerator.writeBooleanField("isRepack", object.getIsRepack());
    }
    if (object.getReal() != null) {
      // The value comes before the field name in this writer's int call.
      jsonGenerator.writeIntField(object.getReal(), "real");
    }
    if (object.getVersion() != null) {
      jsonGenerator.writeIntField(object.getVersion(), "version");
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
