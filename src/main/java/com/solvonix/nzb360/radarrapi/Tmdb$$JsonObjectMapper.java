/*
 * Parses and writes Tmdb objects as JSON with Jackson streaming for LoganSquare: parse checks for
 * an object and sends each key's value to parseField, which fills type, value and votes, and
 * serialize writes back only the non-null ones, optionally inside its own braces.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Tmdb$$JsonObjectMapper extends JsonMapper<Tmdb> {
    @Override
    public Tmdb parse(JsonParser jsonParser) throws java.io.IOException {
        Tmdb instance = new Tmdb();
        // Advances once if the parser has not read a token yet, so parse works at the start of a
        // stream or on a nested value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object such as JSON null is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String key = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, key, jsonParser);
            // Skips an unknown key's object or array value so the loop resumes on the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Tmdb instance, String key, JsonParser jsonParser) throws java.io.IOException {
        if ("type".equals(key)) {
            instance.setType(jsonParser.getValueAsString());
        }
        else if ("value".equals(key)) {
            // The value is read as a Double, so 7.5 stays 7.5 and an integer 8 becomes 8.0; JSON
            // null stays null.
            instance.setValue(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        }
        else if ("votes".equals(key)) {
            instance.setVotes(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    @Override
    public void serialize(Tmdb object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getType() != null) {
            jsonGenerator.writeStringField("type", object.getType());
        }
        if (object.getValue() != null) {
            jsonGenerator.writeNumberField("value", object.getValue());
        }
        if (object.getVotes() != null) {
            jsonGenerator.writeNumberField("votes", object.getVotes());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
