/*
 * Converts Record objects to and from JSON with LoganSquare's JsonMapper on Jackson's streaming
 * parser and generator. parse confirms the current token starts an object, then loops over its
 * keys. parseField stores scalar values directly and hands the data, episode, quality and series
 * objects to the static nested mappers. serialize writes only non-null properties, in the same
 * alphabetical key order as parseField, and nests each sub-object as a full object through its
 * mapper.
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

public final class Record$$JsonObjectMapper extends JsonMapper<Record> {
  /**
   * Looked up once through LoganSquare when the class loads and shared by every call; each handles
   * one nested key.
   */
  private static final JsonMapper<Episode> COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Episode.class);
  private static final JsonMapper<Series> COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Series.class);
  private static final JsonMapper<Data> COM_SOLVONIX_NZB360_NZBDRONEAPI_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Data.class);
  private static final JsonMapper<QualityWrapper> COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);

  @Override
  public Record parse(JsonParser parser) throws java.io.IOException {
    Record instance = new Record();
    // Reads the first token only on a fresh parser. A nested call already sits on START_OBJECT.
    if ((parser.currentToken()) == null) {
      parser.nextToken();
    }
    // A JSON null, scalar or array gives null instead of a Record, after skipping past any
    // container.
    if ((parser.currentToken()) != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.currentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Skips any object or array left by an unknown key. After a nested mapper the parser is
      // already on that object's END_OBJECT, so nothing is skipped.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Record instance, String fieldName, JsonParser parser) throws java.io.IOException {
    // Nested values become null when the JSON holds null or a non-object; unknown keys set
    // nothing.
    if ("data".equals(fieldName)) {
      instance.setData(COM_SOLVONIX_NZB360_NZBDRONEAPI_DATA__JSONOBJECTMAPPER.parse(parser));
    } else if ("date".equals(fieldName)) {
      // date is stored as the raw string; no date parsing happens here.
      instance.setDate(parser.getValueAsString());
    } else if ("episode".equals(fieldName)) {
      instance.setEpisode(COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER.parse(parser));
    } else if ("episodeId".equals(fieldName)) {
      instance.setEpisodeId((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    } else if ("eventType".equals(fieldName)) {
      instance.setEventType(parser.getValueAsString());
    } else if ("id".equals(fieldName)) {
      instance.setId((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    } else if ("quality".equals(fieldName)) {
      instance.setQuality(COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.parse(parser));
    } else if ("series".equals(fieldName)) {
      instance.setSeries(COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.parse(parser));
    } else if ("seriesId".equals(fieldName)) {
      instance.setSeriesId((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    } else if ("sourceTitle".equals(fieldName)) {
      instance.setSourceTitle(parser.getValueAsString());
    }
  }

  /**
   * writeStartAndEnd false writes only the fields, for a caller that has already opened the
   * object. Null fields are left out, not written as JSON null.
   */
  @Override
  public void serialize(Record object, JsonGenerator generator, boolean writeStartAndEnd) throws java.io.IOException {
    if(writeStartAndEnd) {
      generator.writeStartObject();
    }
    Data data = object.getData();
    if (data != null) {
      generator.writeFieldName("data");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_DATA__JSONOBJECTMAPPER.serialize(data, generator, true);
    }
    if (object.getDate() != null) {
      generator.writeStringField("date", object.getDate());
    }
    Episode episode = object.getEpisode();
    if (episode != null) {
      generator.writeFieldName("episode");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER.serialize(episode, generator, true);
    }
    if (object.getEpisodeId() != null) {
      generator.writeNumberField("episodeId", object.getEpisodeId());
    }
    if (object.getEventType() != null) {
      generator.writeStringField("eventType", object.getEventType());
    }
    if (object.getId() != null) {
      generator.writeNumberField("id", object.getId());
    }
    QualityWrapper qualityWrapper = object.getQuality();
    if (qualityWrapper != null) {
      generator.writeFieldName("quality");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(qualityWrapper, generator, true);
    }
    Series series = object.getSeries();
    if (series != null) {
      generator.writeFieldName("series");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.serialize(series, generator, true);
    }
    if (object.getSeriesId() != null) {
      generator.writeNumberField("seriesId", object.getSeriesId());
    }
    if (object.getSourceTitle() != null) {
      generator.writeStringField("sourceTitle", object.getSourceTitle());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
