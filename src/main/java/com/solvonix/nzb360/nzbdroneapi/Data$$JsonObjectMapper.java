/*
 * Converts Data to and from JSON. parse loops over the keys of one object, and parseField stores
 * known keys through the setters and skips unknown ones. The exception is fileId, which has no
 * accessor and is assigned to the package-private field directly. serialize reads through the
 * getters and writes each non-null value under the same key.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Data$$JsonObjectMapper extends JsonMapper<Data> {

  @Override
  public Data parse(JsonParser jsonParser) throws java.io.IOException {
    Data instance = new Data();
    // The first token is read only when the parser has not started. A caller that already
    // positioned the parser on START_OBJECT keeps its place.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, and an array is skipped to its end.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Drops any object or array value left unread, so the next loop turn starts at a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Data instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("age".equals(fieldName)) {
      // A JSON null value arrives here as a null string.
      instance.setAge(jsonParser.getValueAsString());
    } else if ("downloadClient".equals(fieldName)) {
      instance.setDownloadClient(jsonParser.getValueAsString());
    } else if ("downloadClientId".equals(fieldName)) {
      instance.setDownloadClientId(jsonParser.getValueAsString());
    } else if ("fileId".equals(fieldName)) {
      // JSON null gives null; any other value goes through getValueAsInt, so "12" becomes 12.
      instance.fileId =
          jsonParser.currentToken() == JsonToken.VALUE_NULL
              ? null
              : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("indexer".equals(fieldName)) {
      instance.setIndexer(jsonParser.getValueAsString());
    } else if ("nzbInfoUrl".equals(fieldName)) {
      instance.setNzbInfoUrl(jsonParser.getValueAsString());
    } else if ("releaseGroup".equals(fieldName)) {
      instance.setReleaseGroup(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(
      Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAge() != null) {
      jsonGenerator.writeStringField("age", object.getAge());
    }
    if (object.getDownloadClient() != null) {
      jsonGenerator.writeStringField("downloadClient", object.getDownloadClient());
    }
    if (object.getDownloadClientId() != null) {
      jsonGenerator.writeStringField("downloadClientId", object.getDownloadClientId());
    }
    if (object.fileId != null) {
      jsonGenerator.writeNumberField("fileId", object.fileId);
    }
    if (object.getIndexer() != null) {
      jsonGenerator.writeStringField("indexer", object.getIndexer());
    }
    if (object.getNzbInfoUrl() != null) {
      jsonGenerator.writeStringField("nzbInfoUrl", object.getNzbInfoUrl());
    }
    if (object.getReleaseGroup() != null) {
      jsonGenerator.writeStringField("releaseGroup", object.getReleaseGroup());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
