/*
 * Reads and writes Release objects as JSON for LoganSquare, using a Jackson streaming parser and
 * generator. parse checks that the stream is at an object, then walks its fields one by one and
 * hands each name and value to parseField. parseField matches the name against a fixed list of
 * keys and calls the matching Release setter. Nested lists and objects go through the
 * CustomFormat, QualityWrapper and plain Object mappers held in static fields. serialize goes the
 * other way: it reads each getter and writes only the non-null values as fields, in the same
 * alphabetical key order.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class Release$$JsonObjectMapper extends JsonMapper<Release> {
  /**
   * Looked up once when the class loads and shared by every call; used for each element of
   * customFormats in both directions.
   */
  private static final JsonMapper<CustomFormat> COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomFormat.class);
  /**
   * Generic mapper used for every element of absoluteEpisodeNumbers and episodeNumbers, whose
   * element type is not fixed.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  /**
   * Reads and writes the single nested quality object.
   */
  private static final JsonMapper<QualityWrapper> COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);

  /**
   * Returns a filled Release, or null when the value at the parser's position is not a JSON
   * object.
   */
  @Override
  public Release parse(JsonParser jsonParser) throws java.io.IOException {
    // The instance is created before the token check, and it is dropped if the input turns out not
    // to be an object.
    Release instance = new Release();
    // A fresh parser has no current token yet, so it is advanced once; when called for a nested
    // value, the parser already sits on the opening token and is not moved.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other token, including JSON null, yields null; skipChildren consumes the whole value
    // when it is an array, so the caller's parser stays aligned.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name: read the name, step to its value, then let parseField read
    // that value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren only acts when the parser still sits on a START_OBJECT or START_ARRAY. That
      // happens for keys parseField does not know, or for values with an unexpected shape; values
      // already read to their closing token are left alone. Example: an unknown key "extra": {"a":
      // 1} is passed over in one step, and the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Called with the parser on the field's value token. Keys are compared case-sensitively in an
   * if-else chain, and an unrecognized key changes nothing. Scalars are boxed: a JSON null gives
   * null, and any other token goes through Jackson's getValueAs* coercion, which returns 0, 0.0 or
   * false when the token can't be converted. So "age": "abc" stores 0, while "age": null stores
   * null. A key absent from the JSON never calls its setter, so Release's field initialisers stay
   * in force.
   */
  @Override
  public void parseField(Release instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("absoluteEpisodeNumbers".equals(fieldName)) {
      // Any non-array value, including null, sets the list to null rather than keeping an earlier
      // value. The loop stops on END_ARRAY, so parse's following skipChildren does nothing here.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Object> collection1 = new ArrayList<Object>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is handed to the generic Object mapper, starting on that element's first
          // token.
          collection1.add(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
        }
        instance.setAbsoluteEpisodeNumbers(collection1);
      } else {
        instance.setAbsoluteEpisodeNumbers((List<Object>) null);
      }
    } else if ("age".equals(fieldName)) {
      instance.setAge(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("ageHours".equals(fieldName)) {
      instance.setAgeHours(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("ageMinutes".equals(fieldName)) {
      instance.setAgeMinutes(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("airDate".equals(fieldName)) {
      // String fields use getValueAsString, which gives null for a JSON null and returns numbers
      // and booleans as their text.
      instance.setAirDate(jsonParser.getValueAsString());
    } else if ("approved".equals(fieldName)) {
      instance.setApproved(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("commentUrl".equals(fieldName)) {
      instance.setCommentUrl(jsonParser.getValueAsString());
    } else if ("customFormatScore".equals(fieldName)) {
      // An explicit null here overwrites Release's default of 0 with null.
      instance.setCustomFormatScore(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("customFormats".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomFormat> collection2 = new ArrayList<CustomFormat>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read by CustomFormat's mapper, starting on that element's first token.
          collection2.add(COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCustomFormats(collection2);
      } else {
        instance.setCustomFormats((List<CustomFormat>) null);
      }
    } else if ("downloadAllowed".equals(fieldName)) {
      instance.setDownloadAllowed(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("downloadUrl".equals(fieldName)) {
      instance.setDownloadUrl(jsonParser.getValueAsString());
    } else if ("episodeNumbers".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Object> collection3 = new ArrayList<Object>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
        }
        instance.setEpisodeNumbers(collection3);
      } else {
        instance.setEpisodeNumbers((List<Object>) null);
      }
    } else if ("fullSeason".equals(fieldName)) {
      instance.setFullSeason(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("guid".equals(fieldName)) {
      instance.setGuid(jsonParser.getValueAsString());
    } else if ("indexer".equals(fieldName)) {
      instance.setIndexer(jsonParser.getValueAsString());
    } else if ("indexerId".equals(fieldName)) {
      instance.setIndexerId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("infoUrl".equals(fieldName)) {
      instance.setInfoUrl(jsonParser.getValueAsString());
    } else if ("isAbsoluteNumbering".equals(fieldName)) {
      instance.setIsAbsoluteNumbering(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("isDaily".equals(fieldName)) {
      instance.setIsDaily(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("isPossibleSpecialEpisode".equals(fieldName)) {
      instance.setIsPossibleSpecialEpisode(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("language".equals(fieldName)) {
      instance.setLanguage(jsonParser.getValueAsString());
    } else if ("leechers".equals(fieldName)) {
      instance.setLeechers(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("movieId".equals(fieldName)) {
      // As with customFormatScore, an explicit null replaces the default 0 held by Release.
      instance.setMovieId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("protocol".equals(fieldName)) {
      instance.setProtocol(jsonParser.getValueAsString());
    } else if ("publishDate".equals(fieldName)) {
      instance.setPublishDate(jsonParser.getValueAsString());
    } else if ("quality".equals(fieldName)) {
      // The wrapper's mapper is called for any token, including null, so what lands in quality for
      // a JSON null is whatever that mapper returns.
      instance.setQuality(COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("qualityWeight".equals(fieldName)) {
      instance.setQualityWeight(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("rejected".equals(fieldName)) {
      instance.setRejected(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("rejections".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are stored as text; a JSON null element becomes a null entry in the list.
          collection4.add(jsonParser.getValueAsString());
        }
        instance.setRejections(collection4);
      } else {
        instance.setRejections((List<String>) null);
      }
    } else if ("releaseGroup".equals(fieldName)) {
      instance.setReleaseGroup(jsonParser.getValueAsString());
    } else if ("releaseHash".equals(fieldName)) {
      instance.setReleaseHash(jsonParser.getValueAsString());
    } else if ("releaseWeight".equals(fieldName)) {
      instance.setReleaseWeight(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("seasonNumber".equals(fieldName)) {
      instance.setSeasonNumber(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("seeders".equals(fieldName)) {
      instance.setSeeders(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("seriesTitle".equals(fieldName)) {
      instance.setSeriesTitle(jsonParser.getValueAsString());
    } else if ("size".equals(fieldName)) {
      // Read as a long, so values beyond the int range still fit.
      instance.setSize(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("special".equals(fieldName)) {
      instance.setSpecial(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("temporarilyRejected".equals(fieldName)) {
      instance.setTemporarilyRejected(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString());
    } else if ("tvRageId".equals(fieldName)) {
      instance.setTvRageId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("tvdbId".equals(fieldName)) {
      instance.setTvdbId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  /**
   * writeStartAndEnd decides whether the fields get their own braces; passing false lets a caller
   * write them into an object it has already opened. Every field whose getter returns null is left
   * out, so parsing and then serializing drops explicit nulls instead of writing them.
   */
  @Override
  public void serialize(Release object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<Object> lslist1 = object.getAbsoluteEpisodeNumbers();
    if (lslist1 != null) {
      // writeArrayField gets the key and the list, and the iterator it returns walks the list; the
      // array is closed explicitly after the loop. Null elements are skipped, so [1, null, 2] is
      // written as [1, 2].
      Iterator iterator1 = JsonArrays.writeArrayField(jsonWriter, "absoluteEpisodeNumbers", lslist1);
      while (iterator1.hasNext()) {
        Object lsobject1 = iterator1.next();
        if (lsobject1 != null) {
          // Generic elements are written with false for writeStartAndEnd, while customFormats
          // elements below pass true.
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(lsobject1, jsonWriter, false);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.getAge() != null) {
      jsonWriter.writeNumberField("age", object.getAge());
    }
    if (object.getAgeHours() != null) {
      jsonWriter.writeNumberField("ageHours", object.getAgeHours());
    }
    if (object.getAgeMinutes() != null) {
      jsonWriter.writeNumberField("ageMinutes", object.getAgeMinutes());
    }
    if (object.getAirDate() != null) {
      jsonWriter.writeStringField("airDate", object.getAirDate());
    }
    if (object.getApproved() != null) {
      jsonWriter.writeBooleanField("approved", object.getApproved());
    }
    if (object.getCommentUrl() != null) {
      jsonWriter.writeStringField("commentUrl", object.getCommentUrl());
    }
    if (object.getCustomFormatScore() != null) {
      jsonWriter.writeNumberField("customFormatScore", object.getCustomFormatScore());
    }
    List<CustomFormat> lslist2 = object.getCustomFormats();
    if (lslist2 != null) {
      Iterator iterator2 = JsonArrays.writeArrayField(jsonWriter, "customFormats", lslist2);
      while (iterator2.hasNext()) {
        CustomFormat lsobject2 = (CustomFormat) iterator2.next();
        if (lsobject2 != null) {
          // Passed true so each CustomFormat gets its own braces inside the array.
          COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.serialize(lsobject2, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.getDownloadAllowed() != null) {
      jsonWriter.writeBooleanField("downloadAllowed", object.getDownloadAllowed());
    }
    if (object.getDownloadUrl() != null) {
      jsonWriter.writeStringField("downloadUrl", object.getDownloadUrl());
    }
    List<Object> lslist3 = object.getEpisodeNumbers();
    if (lslist3 != null) {
      Iterator iterator3 = JsonArrays.writeArrayField(jsonWriter, "episodeNumbers", lslist3);
      while (iterator3.hasNext()) {
        Object lsobject3 = iterator3.next();
        if (lsobject3 != null) {
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(lsobject3, jsonWriter, false);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.getFullSeason() != null) {
      jsonWriter.writeBooleanField("fullSeason", object.getFullSeason());
    }
    if (object.getGuid() != null) {
      jsonWriter.writeStringField("guid", object.getGuid());
    }
    if (object.getIndexer() != null) {
      jsonWriter.writeStringField("indexer", object.getIndexer());
    }
    if (object.getIndexerId() != null) {
      jsonWriter.writeNumberField("indexerId", object.getIndexerId());
    }
    if (object.getInfoUrl() != null) {
      jsonWriter.writeStringField("infoUrl", object.getInfoUrl());
    }
    if (object.getIsAbsoluteNumbering() != null) {
      jsonWriter.writeBooleanField("isAbsoluteNumbering", object.getIsAbsoluteNumbering());
    }
    if (object.getIsDaily() != null) {
      jsonWriter.writeBooleanField("isDaily", object.getIsDaily());
    }
    if (object.getIsPossibleSpecialEpisode() != null) {
      jsonWriter.writeBooleanField("isPossibleSpecialEpisode", object.getIsPossibleSpecialEpisode());
    }
    if (object.getLanguage() != null) {
      jsonWriter.writeStringField("language", object.getLanguage());
    }
    if (object.getLeechers() != null) {
      jsonWriter.writeNumberField("leechers", object.getLeechers());
    }
    if (object.getMovieId() != null) {
      jsonWriter.writeNumberField("movieId", object.getMovieId());
    }
    if (object.getProtocol() != null) {
      jsonWriter.writeStringField("protocol", object.getProtocol());
    }
    if (object.getPublishDate() != null) {
      jsonWriter.writeStringField("publishDate", object.getPublishDate());
    }
    if (object.getQuality() != null) {
      // The key is written first, because the nested mapper, called with true, writes only the
      // braced object value.
      jsonWriter.writeFieldName("quality");
      COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonWriter, true);
    }
    if (object.getQualityWeight() != null) {
      jsonWriter.writeNumberField("qualityWeight", object.getQualityWeight());
    }
    if (object.getRejected() != null) {
      jsonWriter.writeBooleanField("rejected", object.getRejected());
    }
    List<String> lslist4 = object.getRejections();
    if (lslist4 != null) {
      Iterator iterator4 = JsonArrays.writeArrayField(jsonWriter, "rejections", lslist4);
      while (iterator4.hasNext()) {
        String lsobject4 = (String) iterator4.next();
        if (lsobject4 != null) {
          // Strings are written directly, with no mapper.
          jsonWriter.writeString(lsobject4);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.getReleaseGroup() != null) {
      jsonWriter.writeStringField("releaseGroup", object.getReleaseGroup());
    }
    if (object.getReleaseHash() != null) {
      jsonWriter.writeStringField("releaseHash", object.getReleaseHash());
    }
    if (object.getReleaseWeight() != null) {
      jsonWriter.writeNumberField("releaseWeight", object.getReleaseWeight());
    }
    if (object.getSeasonNumber() != null) {
      jsonWriter.writeNumberField("seasonNumber", object.getSeasonNumber());
    }
    if (object.getSeeders() != null) {
      jsonWriter.writeNumberField("seeders", object.getSeeders());
    }
    if (object.getSeriesTitle() != null) {
      jsonWriter.writeStringField("seriesTitle", object.getSeriesTitle());
    }
    // getSize never returns null, so this test always passes and size is always written, as 0 when
    // unset; for example, parsing "size": null and serializing again yields "size": 0.
    if (object.getSize() != null) {
      jsonWriter.writeNumberField("size", object.getSize());
    }
    if (object.getSpecial() != null) {
      jsonWriter.writeBooleanField("special", object.getSpecial());
    }
    if (object.getTemporarilyRejected() != null) {
      jsonWriter.writeBooleanField("temporarilyRejected", object.getTemporarilyRejected());
    }
    if (object.getTitle() != null) {
      jsonWriter.writeStringField("title", object.getTitle());
    }
    if (object.getTvRageId() != null) {
      jsonWriter.writeNumberField("tvRageId", object.getTvRageId());
    }
    if (object.getTvdbId() != null) {
      jsonWriter.writeNumberField("tvdbId", object.getTvdbId());
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
