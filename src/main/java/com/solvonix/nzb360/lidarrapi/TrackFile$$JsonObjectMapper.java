package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.nzbdroneapi.Language;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Mapper for TrackFile. The language, mediaInfo and quality values are handed to the mappers of
 * their own types. Any other key is passed over without error.
 */
public final class TrackFile$$JsonObjectMapper extends JsonMapper<TrackFile> {
  /**
   * These three mappers are looked up once, when this class is initialized, and then shared by
   * every parse and serialize call.
   */
  private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);
  private static final JsonMapper<Language> COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);
  private static final JsonMapper<MediaInfo> COM_SOLVONIX_NZB360_LIDARRAPI_MEDIAINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MediaInfo.class);

  @Override
  public TrackFile parse(j43 jsonParser) throws JsonParseException {
    TrackFile instance = new TrackFile();
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // As in Track$$JsonObjectMapper, any input that is not an object returns null instead of a
    // TrackFile.
    if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.i0();
    }
    return instance;
  }

  @Override
  public void parseField(TrackFile instance, String fieldName, j43 jsonParser) throws JsonParseException {
    if ("albumId".equals(fieldName)) {
      instance.setAlbumId(jsonParser.Q());
    } else if ("artistId".equals(fieldName)) {
      instance.setArtistId(jsonParser.Q());
    } else if ("dateAdded".equals(fieldName)) {
      instance.setDateAdded(jsonParser.V());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.Q());
    } else if ("language".equals(fieldName)) {
      // Whatever the Language mapper returns is stored as it is, including null.
      instance.setLanguage(COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("languageCutoffNotMet".equals(fieldName)) {
      instance.setLanguageCutoffNotMet(jsonParser.E());
    } else if ("mediaInfo".equals(fieldName)) {
      instance.setMediaInfo(COM_SOLVONIX_NZB360_LIDARRAPI_MEDIAINFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("path".equals(fieldName)) {
      instance.setPath(jsonParser.V());
    } else if ("quality".equals(fieldName)) {
      instance.setQuality(COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("qualityCutoffNotMet".equals(fieldName)) {
      instance.setQualityCutoffNotMet(jsonParser.E());
    } else if ("relativePath".equals(fieldName)) {
      instance.setRelativePath(jsonParser.V());
    } else if ("size".equals(fieldName)) {
      // Read into an int, so this field has the same range limit as TrackFile.size.
      instance.setSize(jsonParser.Q());
    }
  }

  @Override
  public void serialize(TrackFile object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    // Keys are written in the order of these calls. Int and boolean fields are always present,
    // even when they only hold 0 or false.
    jsonGenerator.S(object.getAlbumId(), "albumId");
    jsonGenerator.S(object.getArtistId(), "artistId");
    // dateAdded, path and relativePath are left out when they are null, so their keys are absent
    // rather than null.
    if (object.getDateAdded() != null) {
      jsonGenerator.o0("dateAdded", object.getDateAdded());
    }
    jsonGenerator.S(object.getId(), "id");
    if (object.getLanguage() != null) {
      // The key name goes to x first. The nested mapper is then called with writeStartAndEnd true,
      // so it makes its own i0 and w calls.
      jsonGenerator.x("language");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.serialize(object.getLanguage(), jsonGenerator, true);
    }
    jsonGenerator.h("languageCutoffNotMet", object.isLanguageCutoffNotMet());
    if (object.getMediaInfo() != null) {
      jsonGenerator.x("mediaInfo");
      COM_SOLVONIX_NZB360_LIDARRAPI_MEDIAINFO__JSONOBJECTMAPPER.serialize(object.getMediaInfo(), jsonGenerator, true);
    }
    if (object.getPath() != null) {
      jsonGenerator.o0("path", object.getPath());
    }
    if (object.getQuality() != null) {
      jsonGenerator.x("quality");
      COM_SOLVONIX_NZB360_LIDARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    jsonGenerator.h("qualityCutoffNotMet", object.isQualityCutoffNotMet());
    if (object.getRelativePath() != null) {
      jsonGenerator.o0("relativePath", object.getRelativePath());
    }
    jsonGenerator.S(object.getSize(), "size");
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
