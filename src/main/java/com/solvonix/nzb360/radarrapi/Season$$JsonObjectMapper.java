/*
 * Converts Season objects to and from JSON with Jackson streaming calls for LoganSquare: parse
 * walks one object key by key and hands each value to parseField, which fills monitored and
 * seasonNumber, while serialize writes back only the non-null ones.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Season$$JsonObjectMapper extends JsonMapper<Season> {
    @Override
    public Season parse(JsonParser jsonParser) throws java.io.IOException {
        Season instance = new Season();
        // A fresh parser has no current token yet, so advance once to the first token before
        // checking for an object.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null, is skipped whole and yields null rather
        // than an empty Season.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String key = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, key, jsonParser);
            // Skips the value of an unknown key when it is an object or array; after a scalar it
            // does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Season instance, String key, JsonParser jsonParser) throws java.io.IOException {
        if ("monitored".equals(key)) {
            instance.setMonitored(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        }
        else if ("seasonNumber".equals(key)) {
            // A JSON null reaches the setter as null, which Season stores as 0.
            instance.setSeasonNumber(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    @Override
    public void serialize(Season object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getMonitored() != null) {
            jsonGenerator.writeBooleanField("monitored", object.getMonitored());
        }
        if (object.getSeasonNumber() != null) {
            jsonGenerator.writeNumberField("seasonNumber", object.getSeasonNumber());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
