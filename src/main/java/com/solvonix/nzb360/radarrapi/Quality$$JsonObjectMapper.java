package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Follows the same rules as the other mappers here. parse returns null for input that is not an
 * object, unknown keys are ignored, and serialize skips null fields.
 */
public final class Quality$$JsonObjectMapper extends JsonMapper<Quality> {
    @Override
    public Quality parse(j43 jsonParser) throws JsonParseException {
        Quality instance = new Quality();
        // Parent mappers call e0 before delegating to this mapper, so this extra e0 runs only when
        // t is still null.
        if (((as4) jsonParser).t == null) {
            jsonParser.e0();
        }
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
    public void parseField(Quality obj, String fieldName, j43 jsonParser) throws JsonParseException {
        // Used only by the resolution branch. Starting at null keeps a JSON null resolution as
        // null.
        Integer num = null;
        if ("id".equals(fieldName)) {
            obj.setId(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
        } else if ("modifier".equals(fieldName)) {
            obj.setModifier(jsonParser.V());
        } else if ("name".equals(fieldName)) {
            obj.setName(jsonParser.V());
        } else if ("resolution".equals(fieldName)) {
            if (((as4) jsonParser).t != JsonToken.VALUE_NULL) {
                num = Integer.valueOf(jsonParser.Q());
            }
            obj.setResolution(num);
        } else if ("source".equals(fieldName)) {
            obj.setSource(jsonParser.V());
        }
    }

    @Override
    public void serialize(Quality quality, z33 jsonGenerator, boolean writeStartEnd) throws StreamConstraintsException {
        if (writeStartEnd) {
            jsonGenerator.i0();
        }
        if (quality.getId() != null) {
            jsonGenerator.S(quality.getId(), "id");
        }
        if (quality.getModifier() != null) {
            jsonGenerator.o0("modifier", quality.getModifier());
        }
        if (quality.getName() != null) {
            jsonGenerator.o0("name", quality.getName());
        }
        if (quality.getResolution() != null) {
            jsonGenerator.S(quality.getResolution(), "resolution");
        }
        if (quality.getSource() != null) {
            jsonGenerator.o0("source", quality.getSource());
        }
        if (writeStartEnd) {
            jsonGenerator.w();
        }
    }
}
