/*
 * Reads and writes the Quality JSON object, with its id, modifier, name, resolution and source.
 * parse positions the parser and loops over the fields, calling parseField for each, while
 * serialize writes only the non-null fields, optionally inside braces. Every value here is a
 * scalar, so there are no nested mappers. Other mappers in this package obtain a Quality mapper
 * for their quality key.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Quality$$JsonObjectMapper extends JsonMapper<Quality> {
    @Override
    public Quality parse(JsonParser jsonParser) throws java.io.IOException {
        Quality instance = new Quality();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value makes parse return null, so a quality key set to null reaches the
        // caller's setter as null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Every recognised key holds a scalar, so this skip matters only for unknown keys
            // whose value is an object or array.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Quality obj, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        Integer num = null;
        if ("id".equals(fieldName)) {
            obj.setId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("modifier".equals(fieldName)) {
            obj.setModifier(jsonParser.getValueAsString());
        } else if ("name".equals(fieldName)) {
            obj.setName(jsonParser.getValueAsString());
        } else if ("resolution".equals(fieldName)) {
            // Resolution keeps a JSON null as null rather than 0; a value such as 1080 passes
            // through getValueAsInt unchanged.
            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                num = Integer.valueOf(jsonParser.getValueAsInt());
            }
            obj.setResolution(num);
        } else if ("source".equals(fieldName)) {
            obj.setSource(jsonParser.getValueAsString());
        }
    }

    @Override
    public void serialize(Quality quality, JsonGenerator jsonGenerator, boolean writeStartEnd) throws java.io.IOException {
        if (writeStartEnd) {
            jsonGenerator.writeStartObject();
        }
        if (quality.getId() != null) {
            jsonGenerator.writeNumberField("id", quality.getId());
        }
        if (quality.getModifier() != null) {
            jsonGenerator.writeStringField("modifier", quality.getModifier());
        }
        if (quality.getName() != null) {
            jsonGenerator.writeStringField("name", quality.getName());
        }
        if (quality.getResolution() != null) {
            jsonGenerator.writeNumberField("resolution", quality.getResolution());
        }
        if (quality.getSource() != null) {
            jsonGenerator.writeStringField("source", quality.getSource());
        }
        if (writeStartEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
