package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.an4;
import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * The nested mappers are looked up once, when this class loads, and every parse shares them.
 */
public final class LanguageProfile$$JsonObjectMapper extends JsonMapper<LanguageProfile> {
  private static final JsonMapper<Cutoff> CUTOFF_MAPPER = LoganSquare.mapperFor(Cutoff.class);

  private static final JsonMapper<Language> LANGUAGE_MAPPER = LoganSquare.mapperFor(Language.class);

  @Override
  public LanguageProfile parse(j43 jsonParser) throws JsonParseException {
    LanguageProfile object = new LanguageProfile();
    // When no current token is set yet, e0 runs first so the check below has a token to test.
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // Anything other than an object yields null, not an empty profile. i0 is still called before
    // returning.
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

  /**
   * A name that matches no branch sets nothing, so fields the JSON adds beyond these five are
   * dropped.
   */
  @Override
  public void parseField(LanguageProfile object, String fieldName, j43 jsonParser) throws JsonParseException {
    if ("cutoff".equals(fieldName)) {
      object.setCutoff(CUTOFF_MAPPER.parse(jsonParser));
    } else if ("id".equals(fieldName)) {
      // JSON null gives a null id. Any other token is read through Q().
      object.setId(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("languages".equals(fieldName)) {
      // A non-array value, JSON null included, sets languages to null. An empty array gives an
      // empty list, so the two cases stay distinct.
      if (((as4) jsonParser).t == JsonToken.START_ARRAY) {
        ArrayList<Language> collection1 = new ArrayList<Language>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          collection1.add(LANGUAGE_MAPPER.parse(jsonParser));
        }
        object.setLanguages(collection1);
      } else {
        object.setLanguages(null);
      }
    } else if ("name".equals(fieldName)) {
      object.setName(jsonParser.V());
    } else if ("upgradeAllowed".equals(fieldName)) {
      object.setUpgradeAllowed(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    }
  }

  /**
   * Null fields are left out rather than written as JSON null. When writeStartAndEnd is false, the
   * caller owns the enclosing braces.
   */
  @Override
  public void serialize(LanguageProfile object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    if (object.getCutoff() != null) {
      jsonGenerator.x("cutoff");
      CUTOFF_MAPPER.serialize(object.getCutoff(), jsonGenerator, true);
    }
    if (object.getId() != null) {
      jsonGenerator.S(object.getId(), "id");
    }
    List<Language> lslanguages = object.getLanguages();
    if (lslanguages != null) {
      Iterator lslanguagesIter = an4.v(jsonGenerator, "languages", lslanguages);
      while (lslanguagesIter.hasNext()) {
        Language nextLanguages = (Language) lslanguagesIter.next();
        // Null entries are skipped, so a list holding nulls writes fewer items than its size.
        if (nextLanguages != null) {
          LANGUAGE_MAPPER.serialize(nextLanguages, jsonGenerator, true);
        }
      }
      jsonGenerator.t();
    }
    if (object.getName() != null) {
      jsonGenerator.o0("name", object.getName());
    }
    if (object.getUpgradeAllowed() != null) {
      jsonGenerator.h("upgradeAllowed", object.getUpgradeAllowed());
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
