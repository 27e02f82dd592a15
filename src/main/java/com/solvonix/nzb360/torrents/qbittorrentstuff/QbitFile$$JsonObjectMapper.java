package com.solvonix.nzb360.torrents.qbittorrentstuff;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

public final class QbitFile$$JsonObjectMapper extends JsonMapper<QbitFile> {
  @Override
  public QbitFile parse(j43 jsonParser) {
    QbitFile object = new QbitFile();
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // Anything other than an object start returns null rather than an empty QbitFile, so callers
    // must check for null.
    if (((as4) jsonParser).t != (JsonToken.START_OBJECT)) {
      jsonParser.i0();
      return null;
    }
    // Walks the object until END_OBJECT. Each field name is captured before its value is handed to
    // parseField.
    while (jsonParser.e0() != (JsonToken.END_OBJECT)) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(object, fieldName, jsonParser);
      jsonParser.i0();
    }
    return object;
  }

  @Override
  public void parseField(QbitFile object, String fieldName, j43 jsonParser) {

  }

  @Override
  public void serialize(QbitFile object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
