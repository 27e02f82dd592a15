/*
 * Converts ManualImportItem to and from JSON with a streaming Jackson parser and generator, in the
 * LoganSquare mapper style. parse walks one JSON object key by key and hands each value to
 * parseField, which fills the matching public field and passes nested objects and array elements
 * to the static mappers for their own types. serialize writes the same keys back and leaves out
 * every null field. The key "originalLanguage" is read into and written from the language field;
 * episode, isChecked and qualityDefinition are neither read nor written here.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.radarrapi.Rejection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class ManualImportItem$$JsonObjectMapper extends JsonMapper<ManualImportItem> {
  /**
   * Looked up once when the class loads and shared by every call; each nested value goes through
   * the mapper for its own type.
   */
  private static final JsonMapper<Episode> COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Episode.class);
  private static final JsonMapper<Series> COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Series.class);
  private static final JsonMapper<com.solvonix.nzb360.radarrapi.QualityWrapperImportItem> COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.solvonix.nzb360.radarrapi.QualityWrapperImportItem.class);
  private static final JsonMapper<Language> COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);
  private static final JsonMapper<Rejection> COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Rejection.class);

  @Override
  public ManualImportItem parse(JsonParser reader) throws java.io.IOException {
    ManualImportItem object = new ManualImportItem();
    // A fresh parser has no current token yet, so it is advanced once; a nested call arrives
    // already on the value's first token and does not move.
    if (reader.currentToken() == null) {
      reader.nextToken();
    }
    // Any value other than an object, such as JSON null or a number, yields null; skipChildren
    // steps over a stray array or object so the caller's stream stays aligned.
    if (reader.currentToken() != JsonToken.START_OBJECT) {
      reader.skipChildren();
      return null;
    }
    // Each pass starts on a field-name token: the name is read, the parser moves onto the value,
    // and parseField consumes it.
    while (reader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = reader.getCurrentName();
      reader.nextToken();
      parseField(object, fieldName, reader);
      // If parseField left an object or array value unread, as happens for an unknown key,
      // skipChildren jumps past it so the next nextToken lands on the following key; after a
      // scalar it does nothing.
      reader.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ManualImportItem object, String fieldName, JsonParser reader) throws java.io.IOException {
    // Keys that match no branch are ignored, and their fields keep their defaults.
    if ("episodes".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the list to null rather than to an empty
      // list. The Episode mapper returns null for a non-object element, so [null, {...}] gives a
      // two-entry list whose first entry is null.
      if (reader.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Episode> collection1 = new ArrayList<Episode>();
        while (reader.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER.parse(reader));
        }
        object.episodes = collection1;
      } else {
        object.episodes = null;
      }
    } else if ("folderName".equals(fieldName)) {
      object.folderName = reader.getValueAsString();
    } else if ("id".equals(fieldName)) {
      // JSON null gives a null Integer; other tokens go through getValueAsInt, which yields 0 for
      // values it cannot convert, so "12" reads as 12 and "abc" reads as 0.
      object.id = reader.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.getValueAsInt()) : null;
    } else if ("originalLanguage".equals(fieldName)) {
      // The JSON key differs from the field name; serialize writes it back under the same key.
      object.language = COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.parse(reader);
    } else if ("name".equals(fieldName)) {
      object.name = reader.getValueAsString();
    } else if ("path".equals(fieldName)) {
      object.path = reader.getValueAsString();
    } else if ("quality".equals(fieldName)) {
      object.quality = COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER.parse(reader);
    } else if ("qualityWeight".equals(fieldName)) {
      object.qualityWeight = reader.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.getValueAsInt()) : null;
    } else if ("rejections".equals(fieldName)) {
      if (reader.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Rejection> collection1 = new ArrayList<Rejection>();
        while (reader.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER.parse(reader));
        }
        object.rejections = collection1;
      } else {
        object.rejections = null;
      }
    } else if ("relativePath".equals(fieldName)) {
      object.relativePath = reader.getValueAsString();
    } else if ("releaseGroup".equals(fieldName)) {
      object.releaseGroup = reader.getValueAsString();
    } else if ("releaseType".equals(fieldName)) {
      object.releaseType = reader.getValueAsString();
    } else if ("series".equals(fieldName)) {
      object.series = COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.parse(reader);
    } else if ("size".equals(fieldName)) {
      // Read as a Double, so a byte count such as 5368709120 fits where an int would overflow.
      object.size = reader.currentToken() != JsonToken.VALUE_NULL ? Double.valueOf(reader.getValueAsDouble()) : null;
    }
  }

  @Override
  public void serialize(ManualImportItem object, JsonGenerator generator, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets a caller that has already opened an object append these fields to it.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<Episode> lservicelist = object.episodes;
    // A null list writes no key at all, while an empty list writes "episodes": [].
    if (lservicelist != null) {
      // writes the field name and array start, then hands back the list's iterator
      Iterator collection = JsonArrays.writeArrayField(generator, "episodes", lservicelist);
      while (collection.hasNext()) {
        Episode tservice = (Episode) collection.next();
        // Null entries are dropped, so a list parsed from [null, {...}] is written back with one
        // element.
        if (tservice != null) {
          COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER.serialize(tservice, generator, true);
        }
      }
      generator.writeEndArray();
    }
    String lservicefolderName = object.folderName;
    if (lservicefolderName != null) {
      generator.writeStringField("folderName", lservicefolderName);
    }
    Integer lserviceid = object.id;
    if (lserviceid != null) {
      generator.writeNumberField("id", lserviceid);
    }
    // The field name has to come before the nested mapper, which is told to write its own braces.
    if (object.language != null) {
      generator.writeFieldName("originalLanguage");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.serialize(object.language, generator, true);
    }
    String lservicename = object.name;
    if (lservicename != null) {
      generator.writeStringField("name", lservicename);
    }
    String lservicepath = object.path;
    if (lservicepath != null) {
      generator.writeStringField("path", lservicepath);
    }
    if (object.quality != null) {
      generator.writeFieldName("quality");
      COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER.serialize(object.quality, generator, true);
    }
    Integer lservicequalityWeight = object.qualityWeight;
    if (lservicequalityWeight != null) {
      generator.writeNumberField("qualityWeight", lservicequalityWeight);
    }
    List<Rejection> lservicerejections = object.rejections;
    if (lservicerejections != null) {
      Iterator collection = JsonArrays.writeArrayField(generator, "rejections", lservicerejections);
      while (collection.hasNext()) {
        Rejection tservice = (Rejection) collection.next();
        if (tservice != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER.serialize(tservice, generator, true);
        }
      }
      generator.writeEndArray();
    }
    String lservicerelativePath = object.relativePath;
    if (lservicerelativePath != null) {
      generator.writeStringField("relativePath", lservicerelativePath);
    }
    String lservicereleaseGroup = object.releaseGroup;
    if (lservicereleaseGroup != null) {
      generator.writeStringField("releaseGroup", lservicereleaseGroup);
    }
    String lservicereleaseType = object.releaseType;
    if (lservicereleaseType != null) {
      generator.writeStringField("releaseType", lservicereleaseType);
    }
    if (object.series != null) {
      generator.writeFieldName("series");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_SERIES__JSONOBJECTMAPPER.serialize(object.series, generator, true);
    }
    Double lservicesize = object.size;
    if (lservicesize != null) {
      generator.writeNumberField("size",lservicesize);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
