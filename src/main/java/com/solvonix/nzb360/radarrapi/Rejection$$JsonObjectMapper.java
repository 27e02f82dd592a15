/*
 * Maps a Rejection to and from JSON for LoganSquare: parse checks for an object, loops over its
 * keys and passes each value to parseField, which keeps only reason and type. serialize writes
 * those two strings, dropping any that are null, and the boolean flag decides whether it also
 * writes the surrounding braces.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Rejection$$JsonObjectMapper extends JsonMapper<Rejection> {
    @Override
    public Rejection parse(JsonParser jsonParser) throws java.io.IOException {
        Rejection rejection = new Rejection();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value such as null returns null; skipChildren steps over an array so the
        // caller's parser stays in step.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String nextFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(rejection, nextFieldName, jsonParser);
            // Skips the contents of any nested object or array under an unknown key, so the loop
            // resumes at the next key.
            jsonParser.skipChildren();
        }
        return rejection;
    }

    @Override
    public void parseField(Rejection rejection, String str, JsonParser jsonParser) throws java.io.IOException {
        if ("reason".equals(str)) {
            // getValueAsString turns numbers and booleans into text and gives null for JSON null
            // or an object.
            rejection.reason = jsonParser.getValueAsString();
        } else if ("type".equals(str)) {
            rejection.type = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(Rejection rejection, JsonGenerator jsonGenerator, boolean z) throws java.io.IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        if (rejection.reason != null) {
            jsonGenerator.writeStringField("reason", rejection.reason);
        }
        if (rejection.type != null) {
            jsonGenerator.writeStringField("type", rejection.type);
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
