/*
 * Maps Collection to and from JSON with Jackson's streaming API. parse walks one object token by
 * token and routes each key through parseField. serialize writes only the non-null fields, with
 * the braces optional.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Reads and writes Collection as a flat object. Unknown keys are skipped, and a non-object value gives
 * null.
 */
public final class Collection$$JsonObjectMapper extends JsonMapper<Collection> {
    @Override
    public Collection parse(JsonParser jsonParser) throws java.io.IOException {
        Collection instance = new Collection();
        // A fresh parser has no current token yet, so it is advanced once. A parser that an
        // enclosing mapper has already positioned is used where it stands.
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
            // skipChildren moves past any nested object or array under the key, so the next
            // nextToken lands on a field name or the closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Collection instance, String key, JsonParser jsonParser) throws java.io.IOException {
        if ("title".equals(key)) {
            instance.setTitle(jsonParser.getValueAsString(null));
        }
        else if ("tmdbId".equals(key)) {
            // A JSON null leaves tmdbId null. Any other token is read with getValueAsInt, which
            // gives 0 when the value can't be converted.
            instance.setTmdbId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        }
    }

    @Override
    public void serialize(Collection object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        // With writeStartAndEnd false, only the fields are written, for a caller that has already
        // opened the object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getTmdbId() != null) {
            jsonGenerator.writeNumberField("tmdbId", object.getTmdbId());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
