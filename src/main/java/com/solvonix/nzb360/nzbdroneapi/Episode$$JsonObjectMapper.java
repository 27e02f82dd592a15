/*
 * Converts Episode objects to and from JSON. parse walks one object, and parseField passes each
 * known key's value to the matching setter; a shared Series mapper reads the nested series.
 * serialize reads values back through the getters. Some setters and getters substitute defaults,
 * so a round trip is not exact: null season, scene season and episode numbers come back as 0, and
 * downloading and overview are always written. Fields outside the JSON, such as episodeFile,
 * isChecked and rawJsonString, are neither read nor written here.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Episode$$JsonObjectMapper extends JsonMapper<Episode> {
  /**
   * Fetched once at class initialisation and shared by every call for the series value.
   */
  private static final JsonMapper<Series> COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Series.class);

  @Override
  public Episode parse(JsonParser jsonParser) throws java.io.IOException {
    Episode instance = new Episode();
    // Advances only a parser that has not started. A caller already on START_OBJECT keeps its
    // position.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null. An array is skipped by skipChildren so the caller
    // continues after it.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value left unread, such as one under an unknown key, so each
      // loop turn begins at a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Episode instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("airDate".equals(fieldName)) {
      instance.setAirDate(jsonParser.getValueAsString());
    } else if ("airDateUtc".equals(fieldName)) {
      instance.setAirDateUtc(jsonParser.getValueAsString());
    } else if ("downloading".equals(fieldName)) {
      instance.setDownloading((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("episodeFileId".equals(fieldName)) {
      // JSON null is passed on as null; any other value goes through getValueAsInt, so "7" becomes
      // 7.
      instance.setEpisodeFileId((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("episodeNumber".equals(fieldName)) {
      // setEpisodeNumber turns a null into 0, so "episodeNumber": null is stored as 0, unlike
      // episodeFileId.
      instance.setEpisodeNumber((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("hasFile".equals(fieldName)) {
      instance.setHasFile((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("id".equals(fieldName)) {
      instance.setId((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("monitored".equals(fieldName)) {
      instance.setMonitored((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("overview".equals(fieldName)) {
      instance.setOverview(jsonParser.getValueAsString());
    } else if ("sceneEpisodeNumber".equals(fieldName)) {
      // setSceneEpisodeNumber keeps null, while the sceneSeasonNumber and seasonNumber setters
      // below store 0 for null.
      instance.setSceneEpisodeNumber((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("sceneSeasonNumber".equals(fieldName)) {
      instance.setSceneSeasonNumber((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("seasonNumber".equals(fieldName)) {
      instance.setSeasonNumber((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("series".equals(fieldName)) {
      // The Series mapper returns null for a non-object value, so a JSON null series stays null.
      instance.setSeries(COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("seriesId".equals(fieldName)) {
      instance.setSeriesId((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString());
    } else if ("tvDbEpisodeId".equals(fieldName)) {
      instance.setTvDbEpisodeId((jsonParser.currentToken() != JsonToken.VALUE_NULL) ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    }
  }

  @Override
  public void serialize(Episode object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAirDate() != null) {
      jsonGenerator.writeStringField("airDate", object.getAirDate());
    }
    if (object.getAirDateUtc() != null) {
      jsonGenerator.writeStringField("airDateUtc", object.getAirDateUtc());
    }
    // getDownloading never returns null; it gives false when unset. This check therefore always
    // passes, and "downloading" is always written, as false when the input lacked it.
    if (object.getDownloading() != null) {
      jsonGenerator.writeBooleanField("downloading", object.getDownloading());
    }
    if (object.getEpisodeFileId() != null) {
      jsonGenerator.writeNumberField("episodeFileId", object.getEpisodeFileId());
    }
    if (object.getEpisodeNumber() != null) {
      jsonGenerator.writeNumberField("episodeNumber", object.getEpisodeNumber());
    }
    if (object.getHasFile() != null) {
      jsonGenerator.writeBooleanField("hasFile", object.getHasFile());
    }
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (object.getMonitored() != null) {
      jsonGenerator.writeBooleanField("monitored", object.getMonitored());
    }
    // getOverview returns "" when unset, so "overview" is always written, as an empty string when
    // it was absent.
    if (object.getOverview() != null) {
      jsonGenerator.writeStringField("overview", object.getOverview());
    }
    if (object.getSceneEpisodeNumber() != null) {
      jsonGenerator.writeNumberField("sceneEpisodeNumber", object.getSceneEpisodeNumber());
    }
    if (object.getSceneSeasonNumber() != null) {
      jsonGenerator.writeNumberField("sceneSeasonNumber", object.getSceneSeasonNumber());
    }
    if (object.getSeasonNumber() != null) {
      jsonGenerator.writeNumberField("seasonNumber", object.getSeasonNumber());
    }
    if (object.getSeries() != null) {
      jsonGenerator.writeFieldName("series");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.serialize(object.getSeries(), jsonGenerator, true);
    }
    if (object.getSeriesId() != null) {
      jsonGenerator.writeNumberField("seriesId", object.getSeriesId());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getTvDbEpisodeId() != null) {
      jsonGenerator.writeNumberField("tvDbEpisodeId", object.getTvDbEpisodeId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
