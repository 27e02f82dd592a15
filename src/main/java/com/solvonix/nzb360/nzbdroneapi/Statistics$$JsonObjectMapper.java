/*
 * Converts Statistics objects to and from JSON objects through the Jackson streaming parser and
 * generator, under LoganSquare's JsonMapper contract. parse moves to the first token if the parser
 * has not started, returns null for anything that is not an object, and then reads each field
 * name, advances to its value and hands that value to parseField. parseField copies the six known
 * numeric keys into the instance and ignores every other key. serialize always writes all six
 * fields, and wraps them in braces only when writeStartAndEnd is true, so the same fields can also
 * go inside an object the caller has already opened.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Statistics$$JsonObjectMapper extends JsonMapper<Statistics> {
  @Override
  public Statistics parse(JsonParser jsonParser) throws java.io.IOException {
    Statistics instance = new Statistics();
    // A parser that has not been advanced yet has no current token, so step once to reach the
    // opening brace.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      // For an array this skips to its matching end, so the caller's parser stays in step; for a
      // scalar it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a value for an unknown key that is an object or array, this moves past its closing
      // token, so the next nextToken lands on a field name and not inside the nested value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Statistics instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("episodeCount".equals(fieldName)) {
      // Jackson coerces numeric strings and returns 0 for values it can't convert, such as null,
      // so a missing or malformed count stays at zero.
      instance.episodeCount = jsonParser.getValueAsInt();
    } else if ("episodeFileCount".equals(fieldName)) {
      instance.episodeFileCount = jsonParser.getValueAsInt();
    } else if ("percentOfEpisodes".equals(fieldName)) {
      instance.percentOfEpisodes = jsonParser.getValueAsDouble();
    } else if ("seasonCount".equals(fieldName)) {
      instance.seasonCount = jsonParser.getValueAsInt();
    } else if ("sizeOnDisk".equals(fieldName)) {
      instance.sizeOnDisk = jsonParser.getValueAsLong();
    } else if ("totalEpisodeCount".equals(fieldName)) {
      instance.totalEpisodeCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Statistics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Every field is written even when it is still 0, so the output always has all six keys.
    jsonGenerator.writeNumberField("episodeCount", object.episodeCount);
    jsonGenerator.writeNumberField("episodeFileCount", object.episodeFileCount);
    jsonGenerator.writeNumberField("percentOfEpisodes", object.percentOfEpisodes);
    jsonGenerator.writeNumberField("seasonCount", object.seasonCount);
    jsonGenerator.writeNumberField("sizeOnDisk", object.sizeOnDisk);
    jsonGenerator.writeNumberField("totalEpisodeCount", object.totalEpisodeCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
