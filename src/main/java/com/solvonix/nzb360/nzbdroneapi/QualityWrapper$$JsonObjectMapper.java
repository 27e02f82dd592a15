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
 * The Quality mapper is looked up once when this class loads.
 */
public final class QualityWrapper$$JsonObjectMapper extends JsonMapper<QualityWrapper> {
  private static final JsonMapper<Quality> QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

  @Override
  public QualityWrapper parse(j43 jsonParser) throws JsonParseException {
    QualityWrapper object = new QualityWrapper();
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // A value that is not an object returns null and not a wrapper with null fields.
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
  public void parseField(QualityWrapper object, String fieldName, j43 jsonParser) throws JsonParseException {
    if ("proper".equals(fieldName)) {
      // JSON null leaves proper null. Only other tokens are read through E().
      object.setProper(((as4) jsonParser).t == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.E()));
    } else if ("quality".equals(fieldName)) {
      object.setQuality(QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  /**
   * proper and quality are written only when non-null, and quality carries its own braces.
   */
  @Override
  public void serialize(QualityWrapper object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    if (object.getProper() != null) {
      jsonGenerator.h("proper", object.getProper());
    }
    if (object.getQuality() != null) {
      jsonGenerator.x("quality");
      QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
