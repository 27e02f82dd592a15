/*
 * Converts Statistics to and from JSON using exact-case keys, ignoring unknown keys. parse reads a
 * JSON object field by field through parseField and skips any nested value left behind. Each of
 * the seven values becomes null for a JSON null; otherwise Jackson's getValueAs conversions turn
 * it into an Integer, Double or Long. serialize writes each non-null field under the key it was
 * read from.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Statistics$$JsonObjectMapper extends JsonMapper<Statistics> {
  @Override
  public Statistics parse(JsonParser jsonParser) throws java.io.IOException {
    Statistics instance = new Statistics();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including a JSON null, yields a null Statistics.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under an unknown key, so the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Statistics instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("albumCount".equals(fieldName)) {
      // The null test comes first, so a JSON null stays null instead of the 0 that getValueAsInt
      // would give.
      instance.setAlbumCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("percentOfEpisodes".equals(fieldName)) {
      instance.setPercentOfEpisodes(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("percentOfTracks".equals(fieldName)) {
      instance.setPercentOfTracks(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("sizeOnDisk".equals(fieldName)) {
      // sizeOnDisk is the only value read as a Long, so a size such as 5000000000, beyond the int
      // range, is kept.
      instance.setSizeOnDisk(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("totalTrackCount".equals(fieldName)) {
      instance.setTotalTrackCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("trackCount".equals(fieldName)) {
      instance.setTrackCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("trackFileCount".equals(fieldName)) {
      instance.setTrackFileCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Statistics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAlbumCount() != null) {
      jsonGenerator.writeNumberField("albumCount", object.getAlbumCount());
    }
    if (object.getPercentOfEpisodes() != null) {
      jsonGenerator.writeNumberField("percentOfEpisodes", object.getPercentOfEpisodes());
    }
    if (object.getPercentOfTracks() != null) {
      jsonGenerator.writeNumberField("percentOfTracks", object.getPercentOfTracks());
    }
    if (object.getSizeOnDisk() != null) {
      jsonGenerator.writeNumberField("sizeOnDisk", object.getSizeOnDisk());
    }
    if (object.getTotalTrackCount() != null) {
      jsonGenerator.writeNumberField("totalTrackCount", object.getTotalTrackCount());
    }
    if (object.getTrackCount() != null) {
      jsonGenerator.writeNumberField("trackCount", object.getTrackCount());
    }
    // getTrackFileCount substitutes 0 for null, so this condition is always true and
    // trackFileCount is always written, as 0 when unset.
    if (object.getTrackFileCount() != null) {
      jsonGenerator.writeNumberField("trackFileCount", object.getTrackFileCount());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
