/*
 * Converts Ratings objects to and from JSON with LoganSquare's JsonMapper. parse needs the current
 * token to start an object, then passes each key and value to parseField. parseField fills value
 * and votes and ignores any other key. serialize writes whichever of the two is non-null.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Ratings$$JsonObjectMapper extends JsonMapper<Ratings> {

  @Override
  public Ratings parse(JsonParser parser) throws java.io.IOException {
    Ratings instance = new Ratings();
    if ((parser.currentToken()) == null) {
      parser.nextToken();
    }
    if ((parser.currentToken()) != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // Reads a key, moves to its value, and stores it. skipChildren then passes over any object or
    // array left by an unknown key.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.currentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Ratings instance, String fieldName, JsonParser parser) throws java.io.IOException {
    if ("value".equals(fieldName)) {
      // A JSON null leaves value null. Otherwise getValueAsDouble converts, so 7 gives 7.0 and
      // "8.5" gives 8.5.
      instance.setValue((parser.currentToken()) != JsonToken.VALUE_NULL ? Double.valueOf(parser.getValueAsDouble()) : null);
    } else if ("votes".equals(fieldName)) {
      instance.setVotes((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    }
  }

  /**
   * Null fields are left out, so a Ratings with neither field set is written as {} when
   * writeStartAndEnd is true.
   */
  @Override
  public void serialize(Ratings object, JsonGenerator generator, boolean writeStartAndEnd) throws java.io.IOException {
    if(writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getValue() != null) {
      generator.writeNumberField("value", object.getValue());
    }
    if (object.getVotes() != null) {
      generator.writeNumberField("votes", object.getVotes());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
