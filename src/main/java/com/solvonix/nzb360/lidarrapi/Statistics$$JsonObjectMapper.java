package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ReaderImpl;

public final class Statistics$$JsonObjectMapper extends JsonMapper<Statistics> {
  @Override
  public Statistics parse(JsonReader jsonParser) throws JsonParseException {
    Statistics instance = new Statistics();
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
  public void parseField(Statistics instance, String fieldName, JsonReader jsonParser) throws JsonParseException {
    // Every field follows one rule. JSON null stores null, and any other token is converted by the
    // matching getValueAs call.
    if ("albumCount".equals(fieldName)) {
      instance.setAlbumCount(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("percentOfEpisodes".equals(fieldName)) {
      instance.setPercentOfEpisodes(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("percentOfTracks".equals(fieldName)) {
      instance.setPercentOfTracks(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("sizeOnDisk".equals(fieldName)) {
      // Read as a long, because an int read cannot hold values past 2,147,483,647.
      instance.setSizeOnDisk(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("totalTrackCount".equals(fieldName)) {
      instance.setTotalTrackCount(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("trackCount".equals(fieldName)) {
      instance.setTrackCount(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("trackFileCount".equals(fieldName)) {
      instance.setTrackFileCount(((ReaderImpl) jsonParser).currentToken != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Statistics object, JsonWriter jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null.
    if (object.getAlbumCount() != null) {
      jsonGenerator.writeIntField(object.getAlbumCount(), "albumCount");
    }
    if (object.getPercentOfEpisodes() != null) {
      jsonGenerator.writeNumberField("percentOfEpisodes", object.getPercentOfEpisodes());
    }
    if (object.getPercentOfTracks() != null) {
      jsonGenerator.writeNumberField("percentOfTracks", object.getPercentOfTracks());
    }
    if (object.getSizeOnDisk() != null) {
      jsonGenerator.writeLongField(object.getSizeOnDisk(), "sizeOnDisk");
    }
    if (object.getTotalTrackCount() != null) {
      jsonGenerator.writeIntField(object.getTotalTrackCount(), "totalTrackCount");
    }
    if (object.getTrackCount() != null) {
      jsonGenerator.writeIntField(object.getTrackCount(), "trackCount");
    }
    // getTrackFileCount turns null into 0, so this field is always written, as 0 when it was
    // absent from the input.
    if (object.getTrackFileCount() != null) {
      jsonGenerator.writeIntField(object.getTrackFileCount(), "trackFileCount");
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
