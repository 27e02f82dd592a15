/*
 * Reads a QbitFile from a Jackson streaming parser and writes one to a generator, as the
 * LoganSquare mapper for that type. parse positions the parser, turns away input that is not an
 * object, and walks the fields, handing each value to parseField.
 */
package com.solvonix.nzb360.torrents.qbittorrentstuff;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class QbitFile$$JsonObjectMapper extends JsonMapper<QbitFile> {
  @Override
  public QbitFile parse(JsonParser jsonParser) throws java.io.IOException {
    QbitFile object = new QbitFile();
    // A fresh parser has no current token yet, so it is advanced once; a parser the caller already
    // positioned is left where it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Arrays, scalars and JSON null are skipped whole and produce null instead of an object.
    if (jsonParser.currentToken() != (JsonToken.START_OBJECT)) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != (JsonToken.END_OBJECT)) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips any nested object or array left at the value so the next nextToken lands on a field
      // name; scalar values are unaffected.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(QbitFile object, String fieldName, JsonParser jsonParser) throws java.io.IOException {

  }

  @Override
  public void serialize(QbitFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
