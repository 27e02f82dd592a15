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
 * Reads and writes the same keys as LanguageProfile's mapper. The only difference is that
 * languages items go through the LanguageWrapper mapper.
 */
public final class LanguageProfileForImport$$JsonObjectMapper extends JsonMapper<LanguageProfileForImport> {
  private static final JsonMapper<LanguageWrapper> LANGUAGEWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(LanguageWrapper.class);

  private static final JsonMapper<Cutoff> CUTOFF__JSONOBJECTMAPPER = LoganSquare.mapperFor(Cutoff.class);

  @Override
  public LanguageProfileForImport parse(j43 jsonParser) throws JsonParseException {
    LanguageProfileForImport object = new LanguageProfileForImport();
    // Only when t is still null is e0 called, so a parser already on a token is used where it
    // stands.
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // A non-object value, JSON null included, makes the whole profile null and not an empty one.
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
   * Writes straight to the public fields. An unrecognised name leaves the object as it was.
   */
  @Override
  public void parseField(LanguageProfileForImport object, String fieldName, j43 jsonParser) throws JsonParseException {
    if ("cutoff".equals(fieldName)) {
      object.cutoff = CUTOFF__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      object.id = ((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null;
    } else if ("languages".equals(fieldName)) {
      // Only a JSON array yields a list, and [] yields an empty one. Every other token sets
      // languages to null.
      if (((as4) jsonParser).t == JsonToken.START_ARRAY) {
        ArrayList<LanguageWrapper> collection1 = new ArrayList<LanguageWrapper>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          collection1.add(LANGUAGEWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.languages = collection1;
      } else {
        object.languages = null;
      }
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.V();
    } else if ("upgradeAllowed".equals(fieldName)) {
      // JSON null keeps upgradeAllowed null instead of false.
      object.upgradeAllowed = ((as4) jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null;
    }
  }

  /**
   * Keys are written in a fixed order: cutoff, id, languages, name, upgradeAllowed. Null fields
   * are omitted entirely.
   */
  @Override
  public void serialize(LanguageProfileForImport object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    if (object.cutoff != null) {
      jsonGenerator.x("cutoff");
      CUTOFF__JSONOBJECTMAPPER.serialize(object.cutoff, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.S(object.id, "id");
    }
    List<LanguageWrapper> lslanguages = object.languages;
    if (lslanguages != null) {
      Iterator lslanguagesIter = an4.v(jsonGenerator, "languages", lslanguages);
      while (lslanguagesIter.hasNext()) {
        LanguageWrapper nextLanguages = (LanguageWrapper) lslanguagesIter.next();
        // Null wrappers in the list are not written, so [a, null, b] comes out as two items.
        if (nextLanguages != null) {
          LANGUAGEWRAPPER__JSONOBJECTMAPPER.serialize(nextLanguages, jsonGenerator, true);
        }
      }
      jsonGenerator.t();
    }
    if (object.name != null) {
      jsonGenerator.o0("name", object.name);
    }
    if (object.upgradeAllowed != null) {
      jsonGenerator.h("upgradeAllowed", object.upgradeAllowed);
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
