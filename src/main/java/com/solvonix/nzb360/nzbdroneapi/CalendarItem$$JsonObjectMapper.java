/*
 * Converts CalendarItem objects to and from JSON using streaming Jackson tokens. parse walks one
 * JSON object and hands each key and its value token to parseField, which fills the matching
 * public field and ignores unknown keys. serialize writes the non-null fields back under the same
 * keys. In both directions the nested series value goes to one shared Series mapper, so an entry
 * and its series are handled in a single pass over the stream.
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

public final class CalendarItem$$JsonObjectMapper extends JsonMapper<CalendarItem> {
  /**
   * Looked up once when the class is initialised, then reused by every parse and serialize call
   * for the nested series object.
   */
  private static final JsonMapper<Series> COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Series.class);

  @Override
  public CalendarItem parse(JsonParser jsonParser) throws java.io.IOException {
    CalendarItem instance = new CalendarItem();
    // A parser that has not started has no current token, so the first token is read here. A
    // caller that already placed the parser on this object's START_OBJECT loses no token.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null. For an array, skipChildren skips to its matching
    // end so the caller's stream stays aligned; a scalar or JSON null is left in place.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any object or array value that parseField did not read, such as one
      // under an unknown key, so the next nextToken lands on a key or the closing brace. After the
      // Series mapper has read its object, the parser sits on END_OBJECT and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CalendarItem instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("airDate".equals(fieldName)) {
      instance.airDate = jsonParser.getValueAsString();
    } else if ("airDateUtc".equals(fieldName)) {
      instance.airDateUtc = jsonParser.getValueAsString();
    } else if ("episodeFileId".equals(fieldName)) {
      // JSON null keeps the field null rather than 0. Any other value goes through getValueAsInt,
      // so "5" becomes 5, and a string Jackson cannot read as a number becomes its default of 0.
      instance.episodeFileId = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("episodeNumber".equals(fieldName)) {
      instance.episodeNumber = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("hasFile".equals(fieldName)) {
      instance.hasFile = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("monitored".equals(fieldName)) {
      instance.monitored = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
    } else if ("overview".equals(fieldName)) {
      instance.overview = jsonParser.getValueAsString();
    } else if ("seasonNumber".equals(fieldName)) {
      instance.seasonNumber = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("series".equals(fieldName)) {
      // The Series mapper returns null when the value is not an object, so "series": null leaves
      // the field null.
      instance.series = COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("seriesId".equals(fieldName)) {
      instance.seriesId = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString();
    } else if ("tvdbId".equals(fieldName)) {
      instance.tvdbId = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("unverifiedSceneNumbering".equals(fieldName)) {
      instance.unverifiedSceneNumbering = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
    }
  }

  @Override
  public void serialize(CalendarItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null. Null fields are left out of the output rather than
    // written as JSON null, and they parse back as null either way.
    if (object.airDate != null) {
      jsonGenerator.writeStringField("airDate", object.airDate);
    }
    if (object.airDateUtc != null) {
      jsonGenerator.writeStringField("airDateUtc", object.airDateUtc);
    }
    if (object.episodeFileId != null) {
      jsonGenerator.writeNumberField("episodeFileId", object.episodeFileId);
    }
    if (object.episodeNumber != null) {
      jsonGenerator.writeNumberField("episodeNumber", object.episodeNumber);
    }
    if (object.hasFile != null) {
      jsonGenerator.writeBooleanField("hasFile", object.hasFile);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    if (object.monitored != null) {
      jsonGenerator.writeBooleanField("monitored", object.monitored);
    }
    if (object.overview != null) {
      jsonGenerator.writeStringField("overview", object.overview);
    }
    if (object.seasonNumber != null) {
      jsonGenerator.writeNumberField("seasonNumber", object.seasonNumber);
    }
    if (object.series != null) {
      jsonGenerator.writeFieldName("series");
      // The nested series is always wrapped in its own braces, whatever this call's
      // writeStartAndEnd is.
      COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.serialize(object.series, jsonGenerator, true);
    }
    if (object.seriesId != null) {
      jsonGenerator.writeNumberField("seriesId", object.seriesId);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.tvdbId != null) {
      jsonGenerator.writeNumberField("tvdbId", object.tvdbId);
    }
    if (object.unverifiedSceneNumbering != null) {
      jsonGenerator.writeBooleanField("unverifiedSceneNumbering", object.unverifiedSceneNumbering);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
