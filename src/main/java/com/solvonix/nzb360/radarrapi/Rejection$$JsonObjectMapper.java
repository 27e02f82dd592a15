package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonReaderImpl;

public final class Rejection$$JsonObjectMapper extends JsonMapper<Rejection> {
    @Override
    public Rejection parse(JsonParser jsonParser) {
        Rejection rejection = new Rejection();
        if (((JsonReaderImpl) jsonParser).currentToken == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, JSON null included, is skipped and gives null instead of an
        // empty Rejection.
        if (((JsonReaderImpl) jsonParser).currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String nextFieldName = jsonParser.nextFieldName();
            jsonParser.nextToken();
            parseField(rejection, nextFieldName, jsonParser);
            // Skipping after each field discards values parseField did not read, such as those of
            // unknown names.
            jsonParser.skipChildren();
        }
        return rejection;
    }

    @Override
    public void parseField(Rejection rejection, String str, JsonParser jsonParser) {
        if ("reason".equals(str)) {
            rejection.reason = jsonParser.nextString();
        } else if ("type".equals(str)) {
            rejection.type = jsonParser.nextString();
        }
    }

    @Override
    public void serialize(Rejection rejection, JsonGenerator jsonGenerator, boolean z) throws StreamConstraintsException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out entirely, so absent keys stay absent on a round trip.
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
