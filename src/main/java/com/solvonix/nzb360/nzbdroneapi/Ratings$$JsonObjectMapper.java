package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.TokenParser;

/**
 * Reads and writes Ratings JSON. Any other key is skipped whole.
 */
public final class Ratings$$JsonObjectMapper extends JsonMapper<Ratings> {

  @Override
  public Ratings parse(JsonInput parser) throws JsonParseException {
    Ratings instance = new Ratings();
    if ((((TokenParser) parser).currentToken) == null) {
      parser.nextToken();
    }
    // A non-object value such as JSON null gives a null Ratings rather than an empty one.
    if ((((TokenParser) parser).currentToken) != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.currentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Ratings instance, String fieldName, JsonInput parser) throws JsonParseException {
    if ("value".equals(fieldName)) {
      // Checking for JSON null first leaves value or votes null instead of reading a number.
      instance.setValue((((TokenParser) parser).currentToken) != JsonToken.VALUE_NULL ? Double.valueOf(parser.valueAsDouble()) : null);
    } else if ("votes".equals(fieldName)) {
      instance.setVotes((((TokenParser) parser).currentToken) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.valueAsInt()) : null);
    }
  }

  @Override
  public void serialize(Ratings object, JsonOutput generator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if(writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getValue() != null) {
      generator.writeDoubleField("value", object.getValue());
    }
    if (object.getVotes() != null) {
      // Value comes first and the name second, the reverse of writeDoubleField above.
      generator.writeNumberField(object.getVotes(), "votes");
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
