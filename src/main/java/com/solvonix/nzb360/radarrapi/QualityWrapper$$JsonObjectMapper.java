/*
 * Converts the JSON object that pairs a proper flag with a nested quality into a QualityWrapper
 * and back. parse loops over the fields, and parseField handles the two known keys, passing
 * quality to the Quality mapper. The MovieFile mapper asks LoganSquare for a QualityWrapper mapper
 * for its own quality key, which puts a movie file's quality two objects deep.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class QualityWrapper$$JsonObjectMapper extends JsonMapper<QualityWrapper> {
    private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

    @Override
    public QualityWrapper parse(JsonParser jsonParser) throws java.io.IOException {
        QualityWrapper instance = new QualityWrapper();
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
    public void parseField(QualityWrapper obj, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        Boolean bool = null;
        if ("proper".equals(fieldName)) {
            // A JSON null keeps proper null, which differs from false; any other token goes
            // through getValueAsBoolean, so true gives true and a non-boolean string such as "yes"
            // gives Jackson's default of false.
            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                bool = Boolean.valueOf(jsonParser.getValueAsBoolean());
            }
            obj.setProper(bool);
        } else if ("quality".equals(fieldName)) {
            obj.setQuality(COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(QualityWrapper qualityWrapper, JsonGenerator jsonGenerator, boolean writeStartEnd) throws java.io.IOException {
        if (writeStartEnd) {
            jsonGenerator.writeStartObject();
        }
        if (qualityWrapper.getProper() != null) {
            // The Boolean is unboxed only after the null check, so a missing flag writes no key
            // instead of throwing.
            jsonGenerator.writeBooleanField("proper", qualityWrapper.getProper().booleanValue());
        }
        if (qualityWrapper.getQuality() != null) {
            jsonGenerator.writeFieldName("quality");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(qualityWrapper.getQuality(), jsonGenerator, true);
        }
        if (writeStartEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
