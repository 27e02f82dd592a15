/*
 * Converts StatusMessage objects to and from JSON with the same LoganSquare parse, parseField and
 * serialize flow as the other mappers. parse walks the object's fields and passes each value to
 * parseField. parseField reads "messages" as a list of strings and "title" as a string, and leaves
 * any other key untouched. serialize leaves out null values rather than writing JSON nulls.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class StatusMessage$$JsonObjectMapper extends JsonMapper<StatusMessage> {
  @Override
  public StatusMessage parse(JsonParser jsonParser) throws java.io.IOException {
    StatusMessage instance = new StatusMessage();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StatusMessage instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("messages".equals(fieldName)) {
      ArrayList<String> messagesList = null;
      // A JSON null or any other non-array value leaves the list null, while [] gives an empty
      // list, so callers must handle both.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        messagesList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element becomes a null entry in the list.
          String item = jsonParser.getValueAsString();
          messagesList.add(item);
        }
      }
      instance.setMessages(messagesList);
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(StatusMessage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> messages = object.getMessages();
    if (messages != null) {
      // The loop below drains the iterator this helper returns, and the writeEndArray after the
      // loop closes the array.
      Iterator<String> iterator = JsonArrays.writeArrayField(jsonGenerator, "messages", messages);
      while (iterator.hasNext()) {
        String message = iterator.next();
        // Null entries are dropped, so parsing ["a", null] and writing it back gives ["a"].
        if (message != null) {
          jsonGenerator.writeString(message);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null title leaves the key out entirely.
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
