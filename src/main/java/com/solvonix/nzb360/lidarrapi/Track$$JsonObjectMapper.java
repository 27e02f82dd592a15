/*
 * Converts Track objects to and from JSON under LoganSquare's JsonMapper contract, using Jackson's
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField. parseField matches the key against fixed literals and calls the matching Track
 * setter, and it drops keys it does not match. serialize writes the same keys back in a fixed
 * order and leaves out nullable fields that are null. The two directions share only the key
 * literals, so a key renamed in one method has to be renamed in the other.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Track$$JsonObjectMapper extends JsonMapper<Track> {
  @Override
  public Track parse(JsonParser jsonParser) throws java.io.IOException {
    // The instance is created before the token check, so for non-object input it is simply
    // discarded.
    Track instance = new Track();
    // A parser that has read nothing yet has no current token, so advancing once puts it on the
    // first token. A parser already placed on a value, as when a parent mapper delegates a nested
    // field, is left where it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object yields null. For JSON null, skipChildren does nothing; for
    // an array, it consumes the whole array so the caller carries on after it.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, moves onto its value and calls parseField. It then skips any
    // nested object or array the setter did not consume, so an unknown key holding {"a":1} is
    // passed over entirely. For scalar values the skip does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Track instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("absoluteTrackNumber".equals(fieldName)) {
      // JSON null becomes a Java null rather than 0, so a missing number stays distinguishable
      // from zero. Any other value goes through getValueAsInt, which also coerces text, so the
      // string "7" gives 7.
      instance.setAbsoluteTrackNumber(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("albumId".equals(fieldName)) {
      // Primitive int fields get 0 from getValueAsInt when the value is null or not numeric, and
      // the boolean fields below likewise fall back to false.
      instance.setAlbumId(jsonParser.getValueAsInt());
    } else if ("artistId".equals(fieldName)) {
      instance.setArtistId(jsonParser.getValueAsInt());
    } else if ("duration".equals(fieldName)) {
      instance.setDuration(jsonParser.getValueAsInt());
    } else if ("explicit".equals(fieldName)) {
      instance.setExplicit(jsonParser.getValueAsBoolean());
    } else if ("hasFile".equals(fieldName)) {
      instance.setHasFile(jsonParser.getValueAsBoolean());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("mediumNumber".equals(fieldName)) {
      instance.setMediumNumber(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("monitored".equals(fieldName)) {
      instance.setMonitored(jsonParser.getValueAsBoolean());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString());
    } else if ("trackFileId".equals(fieldName)) {
      instance.setTrackFileId(jsonParser.getValueAsInt());
    } else if ("trackNumber".equals(fieldName)) {
      // Read as text, so a numeric 3 is stored as "3" and is later written back as a string.
      instance.setTrackNumber(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Track object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null Integer and String fields are left out rather than written as null. Primitives are
    // always written, so an albumId of zero appears as 0.
    if (object.getAbsoluteTrackNumber() != null) {
      jsonGenerator.writeNumberField("absoluteTrackNumber", object.getAbsoluteTrackNumber());
    }
    jsonGenerator.writeNumberField("albumId", object.getAlbumId());
    jsonGenerator.writeNumberField("artistId", object.getArtistId());
    jsonGenerator.writeNumberField("duration", object.getDuration());
    jsonGenerator.writeBooleanField("explicit", object.isExplicit());
    jsonGenerator.writeBooleanField("hasFile", object.isHasFile());
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getMediumNumber() != null) {
      jsonGenerator.writeNumberField("mediumNumber", object.getMediumNumber());
    }
    jsonGenerator.writeBooleanField("monitored", object.isMonitored());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    jsonGenerator.writeNumberField("trackFileId", object.getTrackFileId());
    if (object.getTrackNumber() != null) {
      jsonGenerator.writeStringField("trackNumber", object.getTrackNumber());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
