package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Reads and writes CustomFormat as a flat object. Unknown keys are skipped, and a non-object value gives
 * null.
 */
public final class CustomFormat$$JsonObjectMapper extends JsonMapper<CustomFormat> {
    @Override
    public CustomFormat parse(JsonParser jsonParser) throws java.io.IOException {
        CustomFormat instance = new CustomFormat();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String key = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, key, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CustomFormat instance, String key, JsonParser jsonParser) throws java.io.IOException {
        if ("id".equals(key)) {
            instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        }
        else if ("name".equals(key)) {
            instance.setName(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CustomFormat object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getId() != null) {
            jsonGenerator.writeNumberField("id", object.getId());
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("name", object.getName());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
