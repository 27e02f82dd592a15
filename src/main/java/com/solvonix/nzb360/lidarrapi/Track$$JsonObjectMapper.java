package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Reads and writes Track field by field. Keys that parseField does not name are passed over, so
 * extra keys in the input do not cause a failure.
 */
public final class Track$$JsonObjectMapper extends JsonMapper<Track> {
  @Override
  public Track parse(j43 jsonParser) throws JsonParseException {
    Track instance = new Track();
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // Any input that is not an object yields null rather than an empty Track, so callers must
    // check for null.
    if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    // Each key takes the calls h, e0, parseField and i0 in that order; the loop ends only on
    // END_OBJECT.
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.i0();
    }
    return instance;
  }

  @Override
  public void parseField(Track instance, String fieldName, j43 jsonParser) throws JsonParseException {
    if ("absoluteTrackNumber".equals(fieldName)) {
      // Only absoluteTrackNumber and mediumNumber check for VALUE_NULL. The int and boolean fields
      // call Q or E directly, and a key that is absent leaves 0 or false.
      instance.setAbsoluteTrackNumber(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("albumId".equals(fieldName)) {
      instance.setAlbumId(jsonParser.Q());
    } else if ("artistId".equals(fieldName)) {
      instance.setArtistId(jsonParser.Q());
    } else if ("duration".equals(fieldName)) {
      instance.setDuration(jsonParser.Q());
    } else if ("explicit".equals(fieldName)) {
      instance.setExplicit(jsonParser.E());
    } else if ("hasFile".equals(fieldName)) {
      instance.setHasFile(jsonParser.E());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.Q());
    } else if ("mediumNumber".equals(fieldName)) {
      instance.setMediumNumber(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("monitored".equals(fieldName)) {
      instance.setMonitored(jsonParser.E());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.V());
    } else if ("trackFileId".equals(fieldName)) {
      instance.setTrackFileId(jsonParser.Q());
    } else if ("trackNumber".equals(fieldName)) {
      instance.setTrackNumber(jsonParser.V());
    }
  }

  @Override
  public void serialize(Track object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    // Pass false only when the caller makes the matching i0 and w calls itself.
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    // A null Integer or String field is left out of the output. Int and boolean fields are always
    // written, so an unset id goes out as 0.
    if (object.getAbsoluteTrackNumber() != null) {
      jsonGenerator.S(object.getAbsoluteTrackNumber(), "absoluteTrackNumber");
    }
    jsonGenerator.S(object.getAlbumId(), "albumId");
    jsonGenerator.S(object.getArtistId(), "artistId");
    jsonGenerator.S(object.getDuration(), "duration");
    jsonGenerator.h("explicit", object.isExplicit());
    jsonGenerator.h("hasFile", object.isHasFile());
    jsonGenerator.S(object.getId(), "id");
    if (object.getMediumNumber() != null) {
      jsonGenerator.S(object.getMediumNumber(), "mediumNumber");
    }
    jsonGenerator.h("monitored", object.isMonitored());
    if (object.getTitle() != null) {
      jsonGenerator.o0("title", object.getTitle());
    }
    jsonGenerator.S(object.getTrackFileId(), "trackFileId");
    if (object.getTrackNumber() != null) {
      jsonGenerator.o0("trackNumber", object.getTrackNumber());
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
