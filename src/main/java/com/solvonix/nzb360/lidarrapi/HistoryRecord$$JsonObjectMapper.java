package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.radarrapi.CustomFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.an4;
import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Maps HistoryRecord to and from JSON key by key. The keys here must stay in step with the names
 * in HistoryRecord's annotations.
 */
public final class HistoryRecord$$JsonObjectMapper extends JsonMapper<HistoryRecord> {
  /**
   * Nested mappers are looked up once, when this class loads, and reused for every record.
   */
  private static final JsonMapper<Artist> COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(Artist.class);
  private static final JsonMapper<Data> COM_SOLVONIX_NZB360_LIDARRAPI_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Data.class);
  private static final JsonMapper<CustomFormat> COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomFormat.class);
  private static final JsonMapper<Album> COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER = LoganSquare.mapperFor(Album.class);
  private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

  @Override
  public HistoryRecord parse(j43 jsonParser) throws JsonParseException {
    HistoryRecord instance = new HistoryRecord();
    // This call runs only when no current token is set, so a parser that already sits on a token
    // keeps it for the check below.
    if (((as4) jsonParser).t == null) jsonParser.e0();
    // Any token other than START_OBJECT, JSON null included, gives null instead of a record.
    if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    // Keys may come in any order. Each goes to parseField, and keys it does not match set nothing.
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.i0();
    }
    return instance;
  }

  @Override
  public void parseField(HistoryRecord instance, String fieldName, j43 jsonParser) throws JsonParseException {
    // Numeric keys test for VALUE_NULL first, so a JSON null gives a null Integer rather than a
    // number.
    if ("albumId".equals(fieldName)) {
      instance.setAlbumId(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("artistId".equals(fieldName)) {
      instance.setArtistId(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("customFormatScore".equals(fieldName)) {
      instance.setCustomFormatScore(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("customFormats".equals(fieldName)) {
      // Anything but an array start, null included, leaves customFormats null. An empty array
      // gives an empty list.
      if (((as4) jsonParser).t == JsonToken.START_ARRAY) {List<CustomFormat> list33 = new ArrayList<CustomFormat>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          list33.add(COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCustomFormats(list33);
      } else {
        instance.setCustomFormats(null);
      }
    } else if ("data".equals(fieldName)) {
      instance.setData(COM_SOLVONIX_NZB360_LIDARRAPI_DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.V());
    } else if ("downloadId".equals(fieldName)) {
      instance.setDownloadId(jsonParser.V());
    } else if ("eventType".equals(fieldName)) {
      instance.setEventType(jsonParser.V());
    } else if ("id".equals(fieldName)) {
      instance.setId(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("quality".equals(fieldName)) {
      instance.setQuality(COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("qualityCutoffNotMet".equals(fieldName)) {
      // This uses the same null test as the numbers, so qualityCutoffNotMet can be true, false or
      // null.
      instance.setQualityCutoffNotMet(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    } else if ("sourceTitle".equals(fieldName)) {
      instance.setSourceTitle(jsonParser.V());
    } else if ("trackId".equals(fieldName)) {
      instance.setTrackId(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("album".equals(fieldName)) {
      instance.album = COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("artist".equals(fieldName)) {
      instance.artist = COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(HistoryRecord object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    // With writeStartAndEnd false, only the fields are written, so a caller can add them to an
    // object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    // Null fields are left out rather than written as null, and parsing the output gives null for
    // them all the same.
    if (object.getAlbumId() != null) {
      jsonGenerator.S(object.getAlbumId(), "albumId");
    }
    if (object.getArtistId() != null) {
      jsonGenerator.S(object.getArtistId(), "artistId");
    }
    if (object.getCustomFormatScore() != null) {
      jsonGenerator.S(object.getCustomFormatScore(), "customFormatScore");
    }
    List<CustomFormat> lslist = object.getCustomFormats();
    if (lslist != null) {
      Iterator lslistIterator = an4.v(jsonGenerator, "customFormats", lslist);
      while (lslistIterator.hasNext()) {
        CustomFormat lslistItem = (CustomFormat) lslistIterator.next();
        // Null items are skipped, so the written array can be shorter than the list.
        if (lslistItem != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.t();
    }
    if (object.getData() != null) {
      jsonGenerator.x("data");
      // Nested objects pass true so each gets its own braces under its key.
      COM_SOLVONIX_NZB360_LIDARRAPI_DATA__JSONOBJECTMAPPER.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getDate() != null) {
      jsonGenerator.o0("date", object.getDate());
    }
    if (object.getDownloadId() != null) {
      jsonGenerator.o0("downloadId", object.getDownloadId());
    }
    if (object.getEventType() != null) {
      jsonGenerator.o0("eventType", object.getEventType());
    }
    if (object.getId() != null) {
      jsonGenerator.S(object.getId(), "id");
    }
    if (object.getQuality() != null) {
      jsonGenerator.x("quality");
      COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    if (object.getQualityCutoffNotMet() != null) {
      jsonGenerator.h("qualityCutoffNotMet", object.getQualityCutoffNotMet());
    }
    if (object.getSourceTitle() != null) {
      jsonGenerator.o0("sourceTitle", object.getSourceTitle());
    }
    if (object.getTrackId() != null) {
      jsonGenerator.S(object.getTrackId(), "trackId");
    }
    if (object.album != null) {
      jsonGenerator.x("album");
      COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER.serialize(object.album, jsonGenerator, true);
    }
    if (object.artist != null) {
      jsonGenerator.x("artist");
      COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER.serialize(object.artist, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
