/*
 * Reads and writes LanguageProfileForImport objects as JSON through Jackson's streaming API. It
 * fills the target's public fields directly and holds each languages entry as a LanguageWrapper.
 * parse checks for an opening object, then loops over its fields and passes each value to
 * parseField. serialize writes cutoff, id, languages, name and upgradeAllowed in that order and
 * skips nulls. Nested values are handed to the mappers LoganSquare returns for LanguageWrapper and
 * Cutoff.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class LanguageProfileForImport$$JsonObjectMapper extends JsonMapper<LanguageProfileForImport> {
  /**
   * Shared by every entry of the languages array; its parse returns null for an entry that is not
   * an object, so a JSON null entry is added to the list as null.
   */
  private static final JsonMapper<LanguageWrapper> LANGUAGEWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(LanguageWrapper.class);

  private static final JsonMapper<Cutoff> CUTOFF__JSONOBJECTMAPPER = LoganSquare.mapperFor(Cutoff.class);

  @Override
  public LanguageProfileForImport parse(JsonParser jsonParser) throws java.io.IOException {
    LanguageProfileForImport object = new LanguageProfileForImport();
    // A parser that has not been advanced has no current token, so the first nextToken is needed
    // before the object check.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, JSON null included, gives null rather than an empty profile.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field discards any object or array value left unread, such as one
    // under an unknown key, which keeps the loop landing on field names.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LanguageProfileForImport object, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("cutoff".equals(fieldName)) {
      object.cutoff = CUTOFF__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      // JSON null stays null; otherwise getValueAsInt converts the value, so "12" gives 12 and
      // text that cannot be converted gives 0.
      object.id = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("languages".equals(fieldName)) {
      // A value that is not an array, null included, leaves languages null rather than empty; []
      // gives an empty list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<LanguageWrapper> collection1 = new ArrayList<LanguageWrapper>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(LANGUAGEWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.languages = collection1;
      } else {
        object.languages = null;
      }
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.getValueAsString();
    } else if ("upgradeAllowed".equals(fieldName)) {
      // getValueAsBoolean reads false for anything but true, a non-zero integer or "true".
      object.upgradeAllowed = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
    }
  }

  @Override
  public void serialize(LanguageProfileForImport object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets a caller supply its own braces around these fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cutoff != null) {
      jsonGenerator.writeFieldName("cutoff");
      CUTOFF__JSONOBJECTMAPPER.serialize(object.cutoff, jsonGenerator, true);
    }
    // Nulls are omitted, so a parsed profile with no id is written back without the key.
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    List<LanguageWrapper> lslanguages = object.languages;
    if (lslanguages != null) {
      Iterator lslanguagesIter = JsonArrays.writeArrayField(jsonGenerator, "languages", lslanguages);
      while (lslanguagesIter.hasNext()) {
        LanguageWrapper nextLanguages = (LanguageWrapper) lslanguagesIter.next();
        // Null entries, which parse produces for JSON null elements, are skipped here, so reading
        // [null, {...}] and writing it back gives one element.
        if (nextLanguages != null) {
          LANGUAGEWRAPPER__JSONOBJECTMAPPER.serialize(nextLanguages, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.upgradeAllowed != null) {
      jsonGenerator.writeBooleanField("upgradeAllowed", object.upgradeAllowed);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
