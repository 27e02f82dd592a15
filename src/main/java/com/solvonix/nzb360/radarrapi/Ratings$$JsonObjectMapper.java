/*
 * Reads and writes Ratings through LoganSquare: parse scans one JSON object and parseField routes
 * each key to a setter. The imdb and tmdb sub-objects both go through the same Tmdb mapper.
 * serialize reads back through the getters, which compute their results, so the written value and
 * votes can differ from what was parsed.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Ratings$$JsonObjectMapper extends JsonMapper<Ratings> {
    private static final JsonMapper<Tmdb> COM_SOLVONIX_NZB360_RADARRAPI_TMDB__JSONOBJECTMAPPER = LoganSquare.mapperFor(Tmdb.class);

    @Override
    public Ratings parse(JsonParser jsonParser) throws java.io.IOException {
        Ratings ratings = new Ratings();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String nextFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(ratings, nextFieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return ratings;
    }

    @Override
    public void parseField(Ratings ratings, String str, JsonParser jsonParser) throws java.io.IOException {
        if ("imdb".equals(str)) {
            // imdb is stored as a Tmdb too, so both rating sources share one shape and one mapper.
            ratings.setImdb(COM_SOLVONIX_NZB360_RADARRAPI_TMDB__JSONOBJECTMAPPER.parse(jsonParser));
            return;
        }
        if ("tmdb".equals(str)) {
            ratings.setTmdb(COM_SOLVONIX_NZB360_RADARRAPI_TMDB__JSONOBJECTMAPPER.parse(jsonParser));
            return;
        }
        if ("value".equals(str)) {
            // JSON null is kept as null instead of letting getValueAsDouble turn it into 0.0, so
            // an absent score stays distinct from a zero one.
            ratings.setValue(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
        } else if ("votes".equals(str)) {
            ratings.setVotes(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        }
    }

    @Override
    public void serialize(Ratings ratings, JsonGenerator jsonGenerator, boolean z) throws java.io.IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        if (ratings.getImdb() != null) {
            jsonGenerator.writeFieldName("imdb");
            COM_SOLVONIX_NZB360_RADARRAPI_TMDB__JSONOBJECTMAPPER.serialize(ratings.getImdb(), jsonGenerator, true);
        }
        if (ratings.getTmdb() != null) {
            jsonGenerator.writeFieldName("tmdb");
            COM_SOLVONIX_NZB360_RADARRAPI_TMDB__JSONOBJECTMAPPER.serialize(ratings.getTmdb(), jsonGenerator, true);
        }
        // getValue() never returns null, so value is always written, and it is the rounded
        // preferred rating rather than the raw field: a raw 7.46 with no imdb or tmdb is written
        // as 7.5.
        if (ratings.getValue() != null) {
            jsonGenerator.writeNumberField("value", ratings.getValue().doubleValue());
        }
        // getVotes() prefers tmdb's vote count, so a parsed votes number is replaced in the output
        // whenever tmdb is set.
        if (ratings.getVotes() != null) {
            jsonGenerator.writeNumberField("votes", ratings.getVotes().intValue());
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
