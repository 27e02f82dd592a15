package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Maps Statistics to and from JSON. Keys not listed in parseField are skipped, and their fields
 * keep their defaults.
 */
public final class Statistics$$JsonObjectMapper extends JsonMapper<Statistics> {
  @Override
  public Statistics parse(j43 jsonParser) throws JsonParseException {
    Statistics instance = new Statistics();
    // When t holds no token yet, e0 is called first so the START_OBJECT check below has a token to
    // compare.
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // A value that is not an object yields null rather than an empty Statistics, so callers must
    // handle null.
    if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(instance, fieldName, jsonParser);
      // This runs after every field, including unknown ones, so the loop's next e0 starts from the
      // following key.
      jsonParser.i0();
    }
    return instance;
  }

  @Override
  public void parseField(Statistics instance, String fieldName, j43 jsonParser) throws JsonParseException {
    // Field names must match the JSON keys exactly. An unmatched name changes nothing.
    if ("episodeCount".equals(fieldName)) {
      instance.episodeCount = jsonParser.Q();
    } else if ("episodeFileCount".equals(fieldName)) {
      instance.episodeFileCount = jsonParser.Q();
    } else if ("percentOfEpisodes".equals(fieldName)) {
      instance.percentOfEpisodes = jsonParser.G();
    } else if ("seasonCount".equals(fieldName)) {
      instance.seasonCount = jsonParser.Q();
    } else if ("sizeOnDisk".equals(fieldName)) {
      instance.sizeOnDisk = jsonParser.S();
    } else if ("totalEpisodeCount".equals(fieldName)) {
      instance.totalEpisodeCount = jsonParser.Q();
    }
  }

  @Override
  public void serialize(Statistics object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    // All six fields are always written, zeros included, because primitives have no null to leave
    // out.
    jsonGenerator.S(object.episodeCount, "episodeCount");
    jsonGenerator.S(object.episodeFileCount, "episodeFileCount");
    jsonGenerator.b0("percentOfEpisodes", object.percentOfEpisodes);
    jsonGenerator.S(object.seasonCount, "seasonCount");
    jsonGenerator.V(object.sizeOnDisk, "sizeOnDisk");
    jsonGenerator.S(object.totalEpisodeCount, "totalEpisodeCount");
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
