package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * The Language mapper is fetched once per class load and reused for every wrapper.
 */
public final class LanguageWrapper$$JsonObjectMapper extends JsonMapper<LanguageWrapper> {
  private static final JsonMapper<Language> LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);

  @Override
  public LanguageWrapper parse(j43 jsonParser) throws JsonParseException {
    LanguageWrapper object = new LanguageWrapper();
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // A non-object value returns null, so a list built from these can hold null items.
    if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(object, fieldName, jsonParser);
      jsonParser.i0();
    }
    return object;
  }

  @Override
  public void parseField(LanguageWrapper object, String fieldName, j43 jsonParser) throws JsonParseException {
    if ("allowed".equals(fieldName)) {
      // Null is tested first. A JSON null keeps allowed null, and only other tokens go through
      // E().
      object.allowed = ((as4) jsonParser).t == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.E());
    } else if ("language".equals(fieldName)) {
      object.language = LANGUAGE__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * allowed and language are omitted when null, and not written as JSON null.
   */
  @Override
  public void serialize(LanguageWrapper object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    if (object.allowed != null) {
      jsonGenerator.h("allowed", object.allowed);
    }
    if (object.language != null) {
      jsonGenerator.x("language");
      LANGUAGE__JSONOBJECTMAPPER.serialize(object.language, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
