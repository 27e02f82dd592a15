/*
 * Maps ManualImportItem to and from JSON, delegating nested values to four shared mappers for
 * Language, QualityWrapperImportItem, Rejection and Movie. parse verifies an opening object and
 * feeds each field to parseField. parseField fills scalars directly, builds the languages and
 * rejections lists element by element, and hands movie and quality to their own mappers. serialize
 * writes the same keys in alphabetical order, skipping null fields and null list elements.
 * isChecked is neither read nor written here, so an item produced by parse always has it false.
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

import unnamed.JsonArrays;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonGenerator;

public final class ManualImportItem$$JsonObjectMapper extends JsonMapper<ManualImportItem> {
  private static final JsonMapper<Language> COM_SOLVONIX_NZB360_RADARRAPI_LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);
  private static final JsonMapper<QualityWrapperImportItem> COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapperImportItem.class);
  private static final JsonMapper<Rejection> COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Rejection.class);
  private static final JsonMapper<Movie> COM_SOLVONIX_NZB360_RADARRAPI_MOVIE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Movie.class);

  @Override
  public ManualImportItem parse(JsonParser jsonReader) throws java.io.IOException {
    ManualImportItem instance = new ManualImportItem();
    if (jsonReader.currentToken() == null) {
      jsonReader.nextToken();
    }
    if (jsonReader.currentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    // skipChildren after each field skips an object or array value that parseField ignored, such
    // as one under an unrecognised key, so the loop resumes at the next field name.
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ManualImportItem instance, String fieldName, JsonParser jsonReader) throws java.io.IOException {
    if ("folderName".equals(fieldName)) {
      // Each string field checks for VALUE_NULL first, so a JSON null stays a Java null instead of
      // being passed to getText.
      instance.folderName = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : jsonReader.getText();
    } else if ("id".equals(fieldName)) {
      // Integer fields use the same null check. Otherwise getValueAsInt coerces the value, so "3"
      // reads as 3 and an unparseable string reads as 0.
      instance.id = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonReader.getValueAsInt());
    } else if ("languages".equals(fieldName)) {
      // A languages value that is not an array, including null, leaves the list null. Inside an
      // array each element goes to the Language mapper, which returns null for non-objects, so
      // [null, {"id":1}] becomes a two-entry list whose first entry is null.
      if (jsonReader.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Language> collection1 = new ArrayList<Language>();
        while (jsonReader.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_SOLVONIX_NZB360_RADARRAPI_LANGUAGE__JSONOBJECTMAPPER.parse(jsonReader));
        }
        instance.languages = collection1;
      } else {
        instance.languages = null;
      }
    } else if ("movie".equals(fieldName)) {
      // movie and quality are handed to their own mappers while the parser sits on the value's
      // first token. There is no null check here, so what a JSON null produces depends on those
      // mappers.
      instance.movie = COM_SOLVONIX_NZB360_RADARRAPI_MOVIE__JSONOBJECTMAPPER.parse(jsonReader);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : jsonReader.getText();
    } else if ("path".equals(fieldName)) {
      instance.path = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : jsonReader.getText();
    } else if ("quality".equals(fieldName)) {
      instance.quality = COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER.parse(jsonReader);
    } else if ("qualityWeight".equals(fieldName)) {
      instance.qualityWeight = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonReader.getValueAsInt());
    } else if ("rejections".equals(fieldName)) {
      if (jsonReader.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Rejection> collection2 = new ArrayList<Rejection>();
        while (jsonReader.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER.parse(jsonReader));
        }
        instance.rejections = collection2;
      } else {
        instance.rejections = null;
      }
    } else if ("relativePath".equals(fieldName)) {
      instance.relativePath = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : jsonReader.getText();
    } else if ("releaseGroup".equals(fieldName)) {
      instance.releaseGroup = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : jsonReader.getText();
    } else if ("size".equals(fieldName)) {
      // size is read through getValueAsDouble, so an integer such as 1048576 becomes 1048576.0.
      instance.size = jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonReader.getValueAsDouble());
    }
  }

  @Override
  public void serialize(ManualImportItem object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.folderName != null) {
      jsonWriter.writeStringField("folderName", object.folderName);
    }
    if (object.id != null) {
      jsonWriter.writeNumberField("id", object.id);
    }
    List<Language> collection1 = object.languages;
    if (collection1 != null) {
      Iterator iterator1 = JsonArrays.writeArrayField(jsonWriter, "languages", collection1);
      while (iterator1.hasNext()) {
        Language item1 = (Language) iterator1.next();
        // Null entries are skipped, so the [null, {"id":1}] list read above is written back with a
        // single element.
        if (item1 != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_LANGUAGE__JSONOBJECTMAPPER.serialize(item1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.movie != null) {
      // A nested object is written as a field name followed by a complete object from the child
      // mapper. The mapper is passed true so that it emits its own braces.
      jsonWriter.writeFieldName("movie");
      COM_SOLVONIX_NZB360_RADARRAPI_MOVIE__JSONOBJECTMAPPER.serialize(object.movie, jsonWriter, true);
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (object.path != null) {
      jsonWriter.writeStringField("path", object.path);
    }
    if (object.quality != null) {
      jsonWriter.writeFieldName("quality");
      COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPERIMPORTITEM__JSONOBJECTMAPPER.serialize(object.quality, jsonWriter, true);
    }
    if (object.qualityWeight != null) {
      jsonWriter.writeNumberField("qualityWeight", object.qualityWeight);
    }
    List<Rejection> collection2 = object.rejections;
    if (collection2 != null) {
      Iterator iterator2 = JsonArrays.writeArrayField(jsonWriter, "rejections", collection2);
      while (iterator2.hasNext()) {
        Rejection item2 = (Rejection) iterator2.next();
        if (item2 != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_REJECTION__JSONOBJECTMAPPER.serialize(item2, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.relativePath != null) {
      jsonWriter.writeStringField("relativePath", object.relativePath);
    }
    if (object.releaseGroup != null) {
      jsonWriter.writeStringField("releaseGroup", object.releaseGroup);
    }
    // This calls the double overload of writeNumberField, so a size parsed from 1048576 is written
    // back as 1048576.0.
    if (object.size != null) {
      jsonWriter.writeNumberField("size", object.size);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
