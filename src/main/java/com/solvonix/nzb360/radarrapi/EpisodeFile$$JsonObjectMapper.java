/*
 * Converts an EpisodeFile to and from JSON with Jackson's streaming API for LoganSquare, using the
 * class's setters and getters. parse walks the object's keys and lets parseField route each known
 * one to a setter, passing the nested quality value to the QualityWrapper mapper. serialize writes
 * each non-null getter value back under the same key.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class EpisodeFile$$JsonObjectMapper extends JsonMapper<EpisodeFile> {
    /**
     * Fetched once at class initialisation and reused for every nested quality value, in both
     * directions.
     */
    private static final JsonMapper<QualityWrapper> QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);

    @Override
    public EpisodeFile parse(JsonParser jsonParser) throws java.io.IOException {
        EpisodeFile instance = new EpisodeFile();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            // A JSON null or any other non-object value gives null, and for an array skipChildren
            // consumes its contents first.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the body of an unknown key's object or array value, and has no effect after a
            // scalar.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(EpisodeFile instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        if ("dateAdded".equals(fieldName)) {
            instance.setDateAdded(jsonParser.getValueAsString());
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("path".equals(fieldName)) {
            instance.setPath(jsonParser.getValueAsString());
        } else if ("quality".equals(fieldName)) {
            // The parser sits on the quality value when the nested mapper takes over, and its
            // result, null included, goes straight to setQuality.
            instance.setQuality(QUALITYWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("seasonNumber".equals(fieldName)) {
            // A JSON null reaches setSeasonNumber, which stores 0, so serialize later writes
            // "seasonNumber": 0 instead of dropping the key.
            instance.setSeasonNumber(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("seriesId".equals(fieldName)) {
            instance.setSeriesId(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("size".equals(fieldName)) {
            // Read as a long, so a size of 5000000000, above Integer.MAX_VALUE of 2147483647, is
            // kept exactly. Directory's size, read with getValueAsInt, has no such room.
            instance.setSize(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsLong());
        }
    }

    @Override
    public void serialize(EpisodeFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getDateAdded() != null) {
            jsonGenerator.writeStringField("dateAdded", object.getDateAdded());
        }
        if (object.getId() != null) {
            jsonGenerator.writeNumberField("id", object.getId());
        }
        if (object.getPath() != null) {
            jsonGenerator.writeStringField("path", object.getPath());
        }
        if (object.getQuality() != null) {
            // Writes the key, then lets the nested mapper emit a complete object with its own
            // braces.
            jsonGenerator.writeFieldName("quality");
            QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
        }
        if (object.getSeasonNumber() != null) {
            jsonGenerator.writeNumberField("seasonNumber", object.getSeasonNumber());
        }
        if (object.getSeriesId() != null) {
            jsonGenerator.writeNumberField("seriesId", object.getSeriesId());
        }
        if (object.getSize() != null) {
            jsonGenerator.writeNumberField("size", object.getSize());
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
