/*
 * Converts Season objects to and from JSON with the LoganSquare mapper API over Jackson's
 * streaming parser and generator. parse walks one object's fields and hands each to parseField,
 * which fills monitored, seasonNumber and statistics and ignores other names; nested statistics go
 * through the shared Statistics mapper both ways.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Season$$JsonObjectMapper extends JsonMapper<Season> {
  private static final JsonMapper<Statistics> COM_SOLVONIX_NZB360_NZBDRONEAPI_STATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Statistics.class);

  public Season parse(JsonParser jsonParser) throws java.io.IOException {
    Season season = new Season();
    // A parser not yet advanced has no current token, so one step moves it onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything but an object, such as a JSON null or an array, is skipped whole and yields null
      // rather than a Season.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(season, fieldName, jsonParser);
      // Skipping children drops a nested object or array under an unknown name so the loop resumes
      // at the next field name; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return season;
  }

  public void parseField(Season season, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("monitored".equals(fieldName)) {
      // An explicit JSON null becomes a null Boolean instead of false.
      season.setMonitored(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    }
    else if ("seasonNumber".equals(fieldName)) {
      season.setSeasonNumber(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("statistics".equals(fieldName)) {
      season.setStatistics(COM_SOLVONIX_NZB360_NZBDRONEAPI_STATISTICS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(Season object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMonitored() != null) {
      jsonGenerator.writeBooleanField("monitored", object.getMonitored());
    }
    if (object.getSeasonNumber() != null) {
      jsonGenerator.writeNumberField("seasonNumber", object.getSeasonNumber());
    }
    if (object.getStatistics() != null) {
      jsonGenerator.writeFieldName("statistics");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_STATISTICS__JSONOBJECTMAPPER.serialize(object.getStatistics(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
