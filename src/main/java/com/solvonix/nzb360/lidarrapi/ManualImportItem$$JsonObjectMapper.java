/*
 * Converts ManualImportItem objects to and from JSON with Jackson streaming calls. parse confirms
 * the input starts an object and moves the parser onto each key's value before passing the key to
 * parseField. parseField assigns the public fields directly. It hands album, artist, quality and
 * the elements of the languages, rejections and tracks arrays to the mappers in the static fields.
 * serialize writes the same thirteen keys in a fixed order and skips null ones. isChecked has no
 * key here, so a parsed item keeps its default false and the flag is never written.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.radarrapi.Language;
import com.solvonix.nzb360.radarrapi.QualityWrapperImportItem;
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
   * Resolved once when the class loads; the same six mapper instances serve every call.
   */
  private static final JsonMapper<Artist> COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(Artist.class);
  private static final JsonMapper<Track> COM_SOLVONIX_NZB360_LIDARRAPI_TRACK__JSONOBJECTMAPPER = LoganSquare.mapperFor(Track.class);
  private static final JsonMapper<Language> COM_SOLVONIX_NZB360_RADARRAPI_LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);
  private static final JsonMapper<QualityWrapperImportItem> COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapperImportItem.class);
  private static final JsonMapper<Album> COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER = LoganSquare.mapperFor(Album.class);
  private static final JsonMapper<Rejection> COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Rejection.class);

  @Override
  public ManualImportItem parse(JsonParser jsonParser) throws java.io.IOException {
    ManualImportItem instance = new ManualImportItem();
    // Advancing only when there is no current token lets the method start either on a fresh parser
    // or on a value token an outer mapper has already reached.
    if (jsonParser.currentToken() == null) jsonParser.nextToken();
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      // For an array this consumes it up to the closing bracket before returning null, so a
      // caller's loop stays in step.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass begins on a key; nextToken moves onto its value before parseField sees it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the object or array value of an unknown key. After a value that parseField
      // consumed, the parser is on an end token and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ManualImportItem instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("album".equals(fieldName)) {
      instance.album = COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("artist".equals(fieldName)) {
      instance.artist = COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("downloadId".equals(fieldName)) {
      instance.downloadId = jsonParser.getValueAsString();
    } else if ("id".equals(fieldName)) {
      // A JSON null stays null. Any other token is converted with getValueAsInt, which gives 0
      // when conversion fails.
      instance.id = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("languages".equals(fieldName)) {
      // Only a JSON array is turned into a list. A null or any other token sets languages to null,
      // and [] gives an empty list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {List<Language> list33 = new ArrayList<Language>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Relies on the element mapper finishing on the element's last token, so this loop's
          // nextToken reaches the next element or the closing bracket.
          list33.add(COM_SOLVONIX_NZB360_RADARRAPI_LANGUAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.languages = list33;
      } else {
        instance.languages = null;
      }
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString();
    } else if ("path".equals(fieldName)) {
      instance.path = jsonParser.getValueAsString();
    } else if ("quality".equals(fieldName)) {
      instance.quality = COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("qualityWeight".equals(fieldName)) {
      instance.qualityWeight = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("rejections".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {List<Rejection> list41 = new ArrayList<Rejection>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list41.add(COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.rejections = list41;
      } else {
        instance.rejections = null;
      }
    } else if ("relativePath".equals(fieldName)) {
      instance.relativePath = jsonParser.getValueAsString();
    } else if ("size".equals(fieldName)) {
      // Read as a Double through getValueAsDouble, so a value like 5000000000, beyond the int
      // range, still fits. A JSON null stays null.
      instance.size = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null;
    } else if ("tracks".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {List<Track> list48 = new ArrayList<Track>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list48.add(COM_SOLVONIX_NZB360_LIDARRAPI_TRACK__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.tracks = list48;
      } else {
        instance.tracks = null;
      }
    }
  }

  @Override
  public void serialize(ManualImportItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets the caller write these keys into an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.album != null) {
      jsonGenerator.writeFieldName("album");
      COM_SOLVONIX_NZB360_LIDARRAPI_ALBUM__JSONOBJECTMAPPER.serialize(object.album, jsonGenerator, true);
    }
    if (object.artist != null) {
      jsonGenerator.writeFieldName("artist");
      COM_SOLVONIX_NZB360_LIDARRAPI_ARTIST__JSONOBJECTMAPPER.serialize(object.artist, jsonGenerator, true);
    }
    // Keys with null values are omitted, so a null and an absent property serialize identically.
    if (object.downloadId != null) {
      jsonGenerator.writeStringField("downloadId", object.downloadId);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    List<Language> lslist = object.languages;
    if (lslist != null) {
      // The matching writeEndArray after the loop assumes writeArrayField has written the key and
      // opened the array.
      Iterator lslistIterator = JsonArrays.writeArrayField(jsonGenerator, "languages", lslist);
      while (lslistIterator.hasNext()) {
        Language lslistItem = (Language) lslistIterator.next();
        // Null list entries are skipped, so [x, null] is written as a one-element array.
        if (lslistItem != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_LANGUAGE__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.path != null) {
      jsonGenerator.writeStringField("path", object.path);
    }
    if (object.quality != null) {
      // The key comes first; the nested mapper is asked to write its own braces.
      jsonGenerator.writeFieldName("quality");
      COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER.serialize(object.quality, jsonGenerator, true);
    }
    if (object.qualityWeight != null) {
      jsonGenerator.writeNumberField("qualityWeight", object.qualityWeight);
    }
    List<Rejection> lslist1 = object.rejections;
    if (lslist1 != null) {
      Iterator lslist1Iterator = JsonArrays.writeArrayField(jsonGenerator, "rejections", lslist1);
      while (lslist1Iterator.hasNext()) {
        Rejection lslist1Item = (Rejection) lslist1Iterator.next();
        if (lslist1Item != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER.serialize(lslist1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.relativePath != null) {
      jsonGenerator.writeStringField("relativePath", object.relativePath);
    }
    if (object.size != null) {
      // Written from the Double, so a whole number such as 1024 appears as 1024.0.
      jsonGenerator.writeNumberField("size", object.size);
    }
    List<Track> lslist2 = object.tracks;
    if (lslist2 != null) {
      Iterator lslist2Iterator = JsonArrays.writeArrayField(jsonGenerator, "tracks", lslist2);
      while (lslist2Iterator.hasNext()) {
        Track lslist2Item = (Track) lslist2Iterator.next();
        if (lslist2Item != null) {
          COM_SOLVONIX_NZB360_LIDARRAPI_TRACK__JSONOBJECTMAPPER.serialize(lslist2Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
