/*
 * Maps the four text fields of Data to and from a flat JSON object. It follows the same parse,
 * parseField and serialize pattern as the CalendarItem mapper, but goes through Data's setters and
 * getters because Data's fields are private. There are no nested mappers, so every value is read
 * with getValueAsString.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Data$$JsonObjectMapper extends JsonMapper<Data> {

  @Override
  public Data parse(JsonParser jsonParser) throws java.io.IOException {
    Data instance = new Data();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, gives null rather than an empty Data.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.currentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any object or array value is skipped here, whether it sits under an unknown key or under a
      // known key where getValueAsString returned null, so the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Data instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("downloadClient".equals(fieldName)) {
      instance.setDownloadClient(jsonParser.getValueAsString());
      return;
    }
    if ("droppedPath".equals(fieldName)) {
      instance.setDroppedPath(jsonParser.getValueAsString());
      return;
    }
    if ("importedPath".equals(fieldName)) {
      instance.setImportedPath(jsonParser.getValueAsString());
      return;
    }
    if ("releaseGroup".equals(fieldName)) {
      instance.setReleaseGroup(jsonParser.getValueAsString());
      return;
    }
  }

  @Override
  public void serialize(Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each getter is called twice. A field is written only when it is non-null, so nulls become
    // absent keys.
    if (object.getDownloadClient() != null) {
      jsonGenerator.writeStringField("downloadClient", object.getDownloadClient());
    }
    if (object.getDroppedPath() != null) {
      jsonGenerator.writeStringField("droppedPath", object.getDroppedPath());
    }
    if (object.getImportedPath() != null) {
      jsonGenerator.writeStringField("importedPath", object.getImportedPath());
    }
    if (object.getReleaseGroup() != null) {
      jsonGenerator.writeStringField("releaseGroup", object.getReleaseGroup());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
