package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.lidarrapi.Revision;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Revision is the lidarrapi class, so its mapper is looked up for that type.
 */
public final class QualityWrapperImportItem$$JsonObjectMapper extends JsonMapper<QualityWrapperImportItem> {
  private static final JsonMapper<Revision> REVISION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Revision.class);

  private static final JsonMapper<Quality> QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

  @Override
  public QualityWrapperImportItem parse(j43 jsonParser) throws JsonParseException {
    QualityWrapperImportItem object = new QualityWrapperImportItem();
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // A non-object value gives null rather than an empty item.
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
  public void parseField(QualityWrapperImportItem object, String fieldName, j43 jsonParser) throws JsonParseException {
    // Any key other than quality or revision is ignored and leaves the item unchanged.
    if ("quality".equals(fieldName)) {
      object.setQuality(QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("revision".equals(fieldName)) {
      object.setRevision(REVISION__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  /**
   * quality is written before revision, each only when non-null and each with its own braces.
   * writeStartAndEnd false leaves the outer braces to the caller.
   */
  @Override
  public void serialize(QualityWrapperImportItem object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    if (object.getQuality() != null) {
      jsonGenerator.x("quality");
      QUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }
    if (object.getRevision() != null) {
      jsonGenerator.x("revision");
      REVISION__JSONOBJECTMAPPER.serialize(object.getRevision(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
