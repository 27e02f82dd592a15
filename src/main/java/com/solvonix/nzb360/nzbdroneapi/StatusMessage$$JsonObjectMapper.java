package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonGeneratorHelpers;
import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Maps StatusMessage to and from JSON. Keys other than "messages" and "title" are skipped.
 */
public final class StatusMessage$$JsonObjectMapper extends JsonMapper<StatusMessage> {
  @Override
  public StatusMessage parse(j43 jsonParser) {
    StatusMessage instance = new StatusMessage();
    if (((as4) jsonParser).t == null) {
      jsonParser.e0();
    }
    // A value that is not an object yields null, not an empty StatusMessage.
    if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.i0();
    }
    return instance;
  }

  @Override
  public void parseField(StatusMessage instance, String fieldName, j43 jsonParser) {
    if ("messages".equals(fieldName)) {
      // Any value other than an array, such as null, leaves messages as null rather than an empty
      // list.
      ArrayList<String> messagesList = null;
      if (((as4) jsonParser).t == JsonToken.START_ARRAY) {
        messagesList = new ArrayList<String>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          String item = jsonParser.V();
          messagesList.add(item);
        }
      }
      instance.setMessages(messagesList);
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.V());
    }
  }

  @Override
  public void serialize(StatusMessage object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    List<String> messages = object.getMessages();
    // A null list omits the "messages" key entirely. An empty list writes [].
    if (messages != null) {
      Iterator<String> iterator = JsonGeneratorHelpers.startArrayField(jsonGenerator, "messages", messages);
      while (iterator.hasNext()) {
        String message = iterator.next();
        // Null entries are dropped, so ["a", null, "b"] is written as ["a","b"].
        if (message != null) {
          jsonGenerator.n0(message);
        }
      }
      jsonGenerator.t();
    }
    // A null title is left out instead of being written as null.
    if (object.getTitle() != null) {
      jsonGenerator.o0("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
