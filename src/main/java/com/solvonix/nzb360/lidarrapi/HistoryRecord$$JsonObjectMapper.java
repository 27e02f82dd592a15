/*
 * Converts HistoryRecord objects to and from JSON with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse checks that the input starts an object. It then
 * hands each key to parseField with the parser on that key's value. parseField fills the matching
 * property and passes nested objects and the customFormats array to the mappers held in the static
 * fields. serialize writes the properties back in a fixed order and leaves out any that are null.
 */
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

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class HistoryRecord$$JsonObjectMapper extends JsonMapper<HistoryRecord> {
  /**
   * Looked up once when the class is initialised and shared by every parse and serialize call.
   */
  private static final JsonMapper<Artist> COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(Artist.class);
  private static final JsonMapper<Data> COM_SOLVONIX_NZB360_LIDARRAPI_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Data.class);
  private static final JsonMapper<CustomFormat> COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomFormat.class);
  private static final JsonMapper<Album> COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER = LoganSquare.mapperFor(Album.class);
  private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

  @Override
  public HistoryRecord parse(JsonParser jsonParser) throws java.io.IOException {
    HistoryRecord instance = new HistoryRecord();
    // A fresh parser has no current token yet, so it is advanced. When an outer mapper calls in,
    // the parser already sits on the value and is left there.
    if (jsonParser.currentToken() == null) jsonParser.nextToken();
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      // A JSON null or a scalar yields null. An array is skipped to its end so the caller stays in
      // step, e.g. [1,2] returns null with both numbers consumed.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unrecognised key whose value is an object or array, this skips past that value so
      // the next nextToken lands on the following key. After a handled value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HistoryRecord instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("albumId".equals(fieldName)) {
      // JSON null gives a null Integer. Other tokens go through getValueAsInt, so the string "12"
      // gives 12 and a value that cannot be converted gives 0.
      instance.setAlbumId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("artistId".equals(fieldName)) {
      instance.setArtistId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("customFormatScore".equals(fieldName)) {
      instance.setCustomFormatScore(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("customFormats".equals(fieldName)) {
      // Only an actual array builds a list. A null, a scalar or an object leaves customFormats
      // null, while [] gives an empty list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {List<CustomFormat> list33 = new ArrayList<CustomFormat>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The loop relies on the element mapper leaving the parser on the element's last token.
          // nextToken then reaches the next element or the closing bracket.
          list33.add(COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCustomFormats(list33);
      } else {
        instance.setCustomFormats(null);
      }
    } else if ("data".equals(fieldName)) {
      instance.setData(COM_SOLVONIX_NZB360_LIDARRAPI_DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString());
    } else if ("downloadId".equals(fieldName)) {
      instance.setDownloadId(jsonParser.getValueAsString());
    } else if ("eventType".equals(fieldName)) {
      instance.setEventType(jsonParser.getValueAsString());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("quality".equals(fieldName)) {
      instance.setQuality(COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("qualityCutoffNotMet".equals(fieldName)) {
      instance.setQualityCutoffNotMet(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("sourceTitle".equals(fieldName)) {
      instance.setSourceTitle(jsonParser.getValueAsString());
    } else if ("trackId".equals(fieldName)) {
      instance.setTrackId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("album".equals(fieldName)) {
      // album and artist are public fields, so they are assigned directly rather than through
      // setters.
      instance.album = COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("artist".equals(fieldName)) {
      instance.artist = COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(HistoryRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets a caller write these fields into an object it has opened and will close
    // itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each property is written only when non-null, so a null value and a missing key produce the
    // same output.
    if (object.getAlbumId() != null) {
      jsonGenerator.writeNumberField("albumId", object.getAlbumId());
    }
    if (object.getArtistId() != null) {
      jsonGenerator.writeNumberField("artistId", object.getArtistId());
    }
    if (object.getCustomFormatScore() != null) {
      jsonGenerator.writeNumberField("customFormatScore", object.getCustomFormatScore());
    }
    List<CustomFormat> lslist = object.getCustomFormats();
    if (lslist != null) {
      // The writeEndArray below assumes writeArrayField has written the key and opened the array.
      Iterator lslistIterator = JsonArrays.writeArrayField(jsonGenerator, "customFormats", lslist);
      while (lslistIterator.hasNext()) {
        CustomFormat lslistItem = (CustomFormat) lslistIterator.next();
        // Null elements are dropped, so [a, null, b] is written with two entries.
        if (lslistItem != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getData() != null) {
      // The key is written first and the nested mapper adds its own braces, so the value appears
      // as a complete object.
      jsonGenerator.writeFieldName("data");
      COM_SOLVONIX_NZB360_LIDARRAPI_DATA__JSONOBJECTMAPPER.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getDownloadId() != null) {
      jsonGenerator.writeStringField("downloadId", object.getDownloadId());
    }
    if (object.getEventType() != null) {
      jsonGenerator.writeStringField("eventType", object.getEventType());
    }
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (object.getQuality() != null) {
      jsonGenerator.writeFieldName("quality");
      COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    if (object.getQualityCutoffNotMet() != null) {
      jsonGenerator.writeBooleanField("qualityCutoffNotMet", object.getQualityCutoffNotMet());
    }
    if (object.getSourceTitle() != null) {
      jsonGenerator.writeStringField("sourceTitle", object.getSourceTitle());
    }
    if (object.getTrackId() != null) {
      jsonGenerator.writeNumberField("trackId", object.getTrackId());
    }
    if (object.album != null) {
      jsonGenerator.writeFieldName("album");
      COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER.serialize(object.album, jsonGenerator, true);
    }
    if (object.artist != null) {
      jsonGenerator.writeFieldName("artist");
      COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER.serialize(object.artist, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
