/*
 * Converts FileSystem objects to and from JSON using Jackson's streaming parser and generator
 * under LoganSquare's JsonMapper contract. parse checks for an opening object and hands each field
 * name and value to parseField. parseField fills directories through the shared Directory mapper,
 * files through the untyped Object mapper, and parent as text. serialize writes the same three
 * keys back and leaves out any that are null.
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

public final class FileSystem$$JsonObjectMapper extends JsonMapper<FileSystem> {
  private static final JsonMapper<Directory> COM_SOLVONIX_NZB360_RADARRAPI_DIRECTORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Directory.class);
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public FileSystem parse(JsonParser jsonReader) throws java.io.IOException {
    FileSystem instance = new FileSystem();
    // A parser that has not been read yet has no current token, so it is advanced once. When an
    // enclosing mapper has already moved onto this object's first token, for example while reading
    // a list element, the parser is left where it is.
    if (jsonReader.currentToken() == null) {
      jsonReader.nextToken();
    }
    if (jsonReader.currentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and lets parseField consume it. The
    // skipChildren afterwards jumps over an object or array value that parseField ignored. It does
    // nothing when parseField has already stopped on an array's closing token.
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FileSystem instance, String fieldName, JsonParser jsonReader) throws java.io.IOException {
    if ("directories".equals(fieldName)) {
      // Only a real array builds a list. A JSON null or any other value sets directories to null,
      // so an absent list and an empty list stay distinguishable.
      if (jsonReader.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Directory> collection1 = new ArrayList<Directory>();
        while (jsonReader.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_SOLVONIX_NZB360_RADARRAPI_DIRECTORY__JSONOBJECTMAPPER.parse(jsonReader));
        }
        instance.directories = collection1;
      } else {
        instance.directories = null;
      }
    } else if ("files".equals(fieldName)) {
      if (jsonReader.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Object> collection2 = new ArrayList<Object>();
        while (jsonReader.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonReader));
        }
        instance.files = collection2;
      } else {
        instance.files = null;
      }
    } else if ("parent".equals(fieldName)) {
      // A JSON null parent reads as "", the default the callers' isNotEmpty() checks expect.
      instance.parent = jsonReader.getValueAsString("");
    }
  }

  @Override
  public void serialize(FileSystem object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<Directory> collection1 = object.directories;
    if (collection1 != null) {
      Iterator iterator1 = JsonArrays.writeArrayField(jsonWriter, "directories", collection1);
      while (iterator1.hasNext()) {
        Directory item1 = (Directory) iterator1.next();
        // Null elements are dropped. A list holding a Directory, then null, then another Directory
        // is written as a two-element array and reads back with two entries.
        if (item1 != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_DIRECTORY__JSONOBJECTMAPPER.serialize(item1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<Object> collection2 = object.files;
    if (collection2 != null) {
      Iterator iterator2 = JsonArrays.writeArrayField(jsonWriter, "files", collection2);
      while (iterator2.hasNext()) {
        Object item2 = iterator2.next();
        if (item2 != null) {
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(item2, jsonWriter, false);
        }
      }
      jsonWriter.writeEndArray();
    }
    // Because parent starts as an empty string and a JSON null also reads back as one, this key is
    // written, as "parent": "", unless code assigns null to it.
    if (object.parent != null) {
      jsonWriter.writeStringField("parent", object.parent);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
