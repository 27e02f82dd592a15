/*
 * Converts LanguageProfile objects to and from JSON with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks one JSON object token by token and hands
 * each field's value to parseField, which sets the matching property through its setter. Nested
 * cutoff and languages values go to the mappers LoganSquare supplies for Cutoff and Language.
 * serialize writes the same five keys back and leaves out any property that is null.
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

public final class LanguageProfile$$JsonObjectMapper extends JsonMapper<LanguageProfile> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call that handles
   * the nested cutoff object.
   */
  private static final JsonMapper<Cutoff> CUTOFF_MAPPER = LoganSquare.mapperFor(Cutoff.class);

  /**
   * Parses and writes each element of the languages array.
   */
  private static final JsonMapper<Language> LANGUAGE_MAPPER = LoganSquare.mapperFor(Language.class);

  @Override
  public LanguageProfile parse(JsonParser jsonParser) throws java.io.IOException {
    LanguageProfile object = new LanguageProfile();
    // A parser that has not been advanced has no current token, so step onto the first one before
    // checking for the opening brace.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or a number, yields null; skipChildren
    // steps past it when it is an array, so the caller's parser stays in step.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and lets parseField consume it.
    // skipChildren then jumps over any object or array value that parseField ignored, such as one
    // under an unknown key, and does nothing when parseField already ended on the closing token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LanguageProfile object, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("cutoff".equals(fieldName)) {
      object.setCutoff(CUTOFF_MAPPER.parse(jsonParser));
    } else if ("id".equals(fieldName)) {
      // JSON null gives a null id; other values go through getValueAsInt, so 42 or "42" give 42
      // and a non-numeric string gives 0.
      object.setId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("languages".equals(fieldName)) {
      // Anything other than an array, null included, sets the list to null, while [] gives an
      // empty list. Each element is parsed where the parser stands after nextToken, so the
      // Language mapper has to leave the parser on that element's last token.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Language> collection1 = new ArrayList<Language>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(LANGUAGE_MAPPER.parse(jsonParser));
        }
        object.setLanguages(collection1);
      } else {
        object.setLanguages(null);
      }
    } else if ("name".equals(fieldName)) {
      // getValueAsString yields null for JSON null and the text of a scalar, so 5 becomes "5".
      object.setName(jsonParser.getValueAsString());
    } else if ("upgradeAllowed".equals(fieldName)) {
      // Only true, a non-zero integer or the string "true" read as true; any other non-null value
      // becomes false.
      object.setUpgradeAllowed(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    }
  }

  @Override
  public void serialize(LanguageProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // With writeStartAndEnd false the braces are left to the caller, so these fields can be
    // written into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as null, so on the next parse absent and
    // null both come back as null.
    if (object.getCutoff() != null) {
      jsonGenerator.writeFieldName("cutoff");
      CUTOFF_MAPPER.serialize(object.getCutoff(), jsonGenerator, true);
    }
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    List<Language> lslanguages = object.getLanguages();
    if (lslanguages != null) {
      Iterator lslanguagesIter = JsonArrays.writeArrayField(jsonGenerator, "languages", lslanguages);
      while (lslanguagesIter.hasNext()) {
        Language nextLanguages = (Language) lslanguagesIter.next();
        // Null list entries are dropped, so a list of three with one null writes an array of two.
        if (nextLanguages != null) {
          LANGUAGE_MAPPER.serialize(nextLanguages, jsonGenerator, true);
        }
      }
      // Closes the array whose elements the loop above wrote.
      jsonGenerator.writeEndArray();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getUpgradeAllowed() != null) {
      jsonGenerator.writeBooleanField("upgradeAllowed", object.getUpgradeAllowed());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
