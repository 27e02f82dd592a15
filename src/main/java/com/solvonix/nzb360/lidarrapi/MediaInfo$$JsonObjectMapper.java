/*
 * Reads and writes MediaInfo as a JSON object with Jackson's streaming parser and generator. parse
 * checks that the value is an object and walks its fields. It passes each value to parseField,
 * which stores the four audio keys through the setters and ignores any other key. serialize writes
 * the three string fields only when they are non-null.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class MediaInfo$$JsonObjectMapper extends JsonMapper<MediaInfo> {
  @Override
  public MediaInfo parse(JsonParser jsonParser) throws java.io.IOException {
    MediaInfo instance = new MediaInfo();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, yields null. skipChildren first
    // steps over an array so the parser ends after it.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField left unread, so the next nextToken lands on
      // a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MediaInfo instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("audioBitRate".equals(fieldName)) {
      instance.setAudioBitRate(jsonParser.getValueAsString());
    } else if ("audioChannels".equals(fieldName)) {
      // A JSON null or a non-numeric value becomes 0.0 here, since the target is a primitive
      // double.
      instance.setAudioChannels(jsonParser.getValueAsDouble());
    } else if ("audioCodec".equals(fieldName)) {
      instance.setAudioCodec(jsonParser.getValueAsString());
    } else if ("audioSampleRate".equals(fieldName)) {
      instance.setAudioSampleRate(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(MediaInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAudioBitRate() != null) {
      jsonGenerator.writeStringField("audioBitRate", object.getAudioBitRate());
    }
    // Always written because the value is a primitive, so an unset value comes out as 0.0.
    jsonGenerator.writeNumberField("audioChannels", object.getAudioChannels());
    if (object.getAudioCodec() != null) {
      jsonGenerator.writeStringField("audioCodec", object.getAudioCodec());
    }
    if (object.getAudioSampleRate() != null) {
      jsonGenerator.writeStringField("audioSampleRate", object.getAudioSampleRate());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
