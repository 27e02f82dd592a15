/*
 * Converts TrackFile objects to and from JSON under LoganSquare's JsonMapper contract, using
 * Jackson's streaming API. parse loops over the keys of one object, and parseField routes each
 * value either to a scalar setter or to the mapper for language, mediaInfo or quality. Each of
 * those nested mappers consumes its nested object from the same parser. serialize writes the keys
 * back in a fixed order, passes the nested objects to the same three mappers and leaves out null
 * references. Keys that are not listed are ignored on input.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.nzbdroneapi.Language;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class TrackFile$$JsonObjectMapper extends JsonMapper<TrackFile> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call, so nested
   * types are resolved through LoganSquare's registry only once.
   */
  private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);
  private static final JsonMapper<Language> COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);
  private static final JsonMapper<MediaInfo> COM_SOLVONIX_NZB360_LIDARRAPI_MEDIAINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MediaInfo.class);

  @Override
  public TrackFile parse(JsonParser jsonParser) throws java.io.IOException {
    TrackFile instance = new TrackFile();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null after any array is skipped, which keeps the caller's parser
    // aligned on the next token.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper returns, the parser sits on that object's END_OBJECT, where
      // skipChildren does nothing. The skip only has an effect on unrecognised object or array
      // values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TrackFile instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("albumId".equals(fieldName)) {
      instance.setAlbumId(jsonParser.getValueAsInt());
    } else if ("artistId".equals(fieldName)) {
      instance.setArtistId(jsonParser.getValueAsInt());
    } else if ("dateAdded".equals(fieldName)) {
      // Kept as the raw string; no date parsing happens here.
      instance.setDateAdded(jsonParser.getValueAsString());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("language".equals(fieldName)) {
      // The nested mapper starts from the current value token, so a JSON object becomes a
      // Language. For "language": null, the nested mapper takes its non-object branch and the
      // field is set to null. mediaInfo and quality behave the same way.
      instance.setLanguage(COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("languageCutoffNotMet".equals(fieldName)) {
      instance.setLanguageCutoffNotMet(jsonParser.getValueAsBoolean());
    } else if ("mediaInfo".equals(fieldName)) {
      instance.setMediaInfo(COM_SOLVONIX_NZB360_LIDARRAPI_MEDIAINFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("path".equals(fieldName)) {
      instance.setPath(jsonParser.getValueAsString());
    } else if ("quality".equals(fieldName)) {
      instance.setQuality(COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("qualityCutoffNotMet".equals(fieldName)) {
      instance.setQualityCutoffNotMet(jsonParser.getValueAsBoolean());
    } else if ("relativePath".equals(fieldName)) {
      instance.setRelativePath(jsonParser.getValueAsString());
    } else if ("size".equals(fieldName)) {
      // A null or non-numeric size becomes 0 through getValueAsInt.
      instance.setSize(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(TrackFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("albumId", object.getAlbumId());
    jsonGenerator.writeNumberField("artistId", object.getArtistId());
    if (object.getDateAdded() != null) {
      jsonGenerator.writeStringField("dateAdded", object.getDateAdded());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getLanguage() != null) {
      // The key is written first, and the nested mapper is told to write its own braces, which
      // gives "language":{...}. Passing false would put the nested fields straight into this
      // object.
      jsonGenerator.writeFieldName("language");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.serialize(object.getLanguage(), jsonGenerator, true);
    }
    // Booleans are written every time, so a record parsed without these keys still outputs false.
    jsonGenerator.writeBooleanField("languageCutoffNotMet", object.isLanguageCutoffNotMet());
    if (object.getMediaInfo() != null) {
      jsonGenerator.writeFieldName("mediaInfo");
      COM_SOLVONIX_NZB360_LIDARRAPI_MEDIAINFO__JSONOBJECTMAPPER.serialize(object.getMediaInfo(), jsonGenerator, true);
    }
    if (object.getPath() != null) {
      jsonGenerator.writeStringField("path", object.getPath());
    }
    if (object.getQuality() != null) {
      jsonGenerator.writeFieldName("quality");
      COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("qualityCutoffNotMet", object.isQualityCutoffNotMet());
    if (object.getRelativePath() != null) {
      jsonGenerator.writeStringField("relativePath", object.getRelativePath());
    }
    jsonGenerator.writeNumberField("size", object.getSize());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
