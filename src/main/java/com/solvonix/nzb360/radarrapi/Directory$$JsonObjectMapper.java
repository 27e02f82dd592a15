/*
 * Converts a Directory to and from JSON with Jackson's streaming API for LoganSquare, reading and
 * writing its public fields directly. parse moves onto the opening brace and hands each key, with
 * its value, to parseField. serialize writes the same four keys back and leaves out any null
 * field.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Directory$$JsonObjectMapper extends JsonMapper<Directory> {
    @Override
    public Directory parse(JsonParser jsonParser) throws java.io.IOException {
        Directory instance = new Directory();
        // A fresh parser has no current token yet, while a nested call arrives already on its
        // value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            // A JSON null or any other non-object value gives null, and skipChildren consumes an
            // array's contents so the parser stays in step.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the body of an unknown key's object or array value, and does nothing after a
            // scalar.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Directory instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString();
        } else if ("path".equals(fieldName)) {
            instance.path = jsonParser.getValueAsString();
        } else if ("size".equals(fieldName)) {
            // A JSON null stays null rather than becoming 0, while a value Jackson cannot read as
            // an int, such as the string "abc", becomes 0.
            instance.size = jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt();
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(Directory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.name!= null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.path!= null) {
            jsonGenerator.writeStringField("path", object.path);
        }
        if (object.size!= null) {
            jsonGenerator.writeNumberField("size", object.size);
        }
        if (object.type!= null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
