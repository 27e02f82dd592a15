/*
 * Reads and writes an Episode as JSON through Jackson's streaming API for LoganSquare, using the
 * Episode setters and getters rather than its fields. parse loops over the object's keys, and
 * parseField maps each known key to a setter and ignores the rest. The nested series object goes
 * to the Series mapper. serialize writes each non-null getter value under the same key, so what
 * comes out depends on the defaults that the Episode accessors apply.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Episode$$JsonObjectMapper extends JsonMapper<Episode> {
    /**
     * Looked up once when this class is initialised and shared by every parse and serialize call
     * for the nested series value.
     */
    private static final JsonMapper<Series> SERIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Series.class);

    @Override
    public Episode parse(JsonParser jsonParser) throws java.io.IOException {
        Episode instance = new Episode();
        // Steps onto the first token only when the parser has not been advanced yet, because a
        // nested call arrives already on its value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            // Returns null for any value that is not an object, including JSON null. For an array,
            // skipChildren moves past its end so that parsing of the enclosing document continues
            // in step.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For an unknown key that holds an object or an array, this skips the whole value, and
            // on a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Episode instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        if ("airDate".equals(fieldName)) {
            instance.setAirDate(jsonParser.getValueAsString());
        } else if ("airDateUtc".equals(fieldName)) {
            instance.setAirDateUtc(jsonParser.getValueAsString());
        } else if ("downloading".equals(fieldName)) {
            // getBooleanValue accepts only JSON true or false, so a string such as "true" or a
            // number makes Jackson throw, which aborts the whole parse.
            instance.setDownloading(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getBooleanValue());
        } else if ("episodeFileId".equals(fieldName)) {
            instance.setEpisodeFileId(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("episodeNumber".equals(fieldName)) {
            // A JSON null reaches setEpisodeNumber as null, which stores 0, so {"episodeNumber":
            // null} comes back out of serialize as 0 instead of being left out.
            instance.setEpisodeNumber(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("hasFile".equals(fieldName)) {
            instance.setHasFile(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getBooleanValue());
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("monitored".equals(fieldName)) {
            instance.setMonitored(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getBooleanValue());
        } else if ("overview".equals(fieldName)) {
            instance.setOverview(jsonParser.getValueAsString());
        } else if ("sceneEpisodeNumber".equals(fieldName)) {
            instance.setSceneEpisodeNumber(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("sceneSeasonNumber".equals(fieldName)) {
            instance.setSceneSeasonNumber(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("seasonNumber".equals(fieldName)) {
            instance.setSeasonNumber(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("series".equals(fieldName)) {
            // Hands the parser, positioned on the series value, to the Series mapper, and stores
            // whatever it returns, possibly null, as it is.
            instance.setSeries(SERIES__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("seriesId".equals(fieldName)) {
            instance.setSeriesId(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString());
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString());
        } else if ("tvDbEpisodeId".equals(fieldName)) {
            instance.setTvDbEpisodeId(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL?null:jsonParser.getValueAsInt());
        }
    }

    @Override
    public void serialize(Episode object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            // When writeStartAndEnd is false, only the key-value pairs are written, into an object
            // the caller has already opened.
            jsonGenerator.writeStartObject();
        }
        if (object.getAirDate() != null) {
            jsonGenerator.writeStringField("airDate", object.getAirDate());
        }
        if (object.getAirDateUtc() != null) {
            jsonGenerator.writeStringField("airDateUtc", object.getAirDateUtc());
        }
        if (object.getDownloading() != null) {
            jsonGenerator.writeBooleanField("downloading", object.getDownloading());
        }
        if (object.getEpisodeFileId() != null) {
            jsonGenerator.writeNumberField("episodeFileId", object.getEpisodeFileId());
        }
        if (object.getEpisodeNumber() != null) {
            jsonGenerator.writeNumberField("episodeNumber", object.getEpisodeNumber());
        }
        if (object.getHasFile() != null) {
            jsonGenerator.writeBooleanField("hasFile", object.getHasFile());
        }
        if (object.getId() != null) {
            jsonGenerator.writeNumberField("id", object.getId());
        }
        if (object.getMonitored() != null) {
            jsonGenerator.writeBooleanField("monitored", object.getMonitored());
        }
        // getOverview never returns null, so this key is always written, and an episode parsed
        // without an overview serializes as "overview": "".
        if (object.getOverview() != null) {
            jsonGenerator.writeStringField("overview", object.getOverview());
        }
        if (object.getSceneEpisodeNumber() != null) {
            jsonGenerator.writeNumberField("sceneEpisodeNumber", object.getSceneEpisodeNumber());
        }
        if (object.getSceneSeasonNumber() != null) {
            jsonGenerator.writeNumberField("sceneSeasonNumber", object.getSceneSeasonNumber());
        }
        if (object.getSeasonNumber() != null) {
            jsonGenerator.writeNumberField("seasonNumber", object.getSeasonNumber());
        }
        if (object.getSeries() != null) {
            // The field name is written here, and the nested mapper is told to open and close its
            // own object.
            jsonGenerator.writeFieldName("series");
            SERIES__JSONOBJECTMAPPER.serialize(object.getSeries(), jsonGenerator, true);
        }
        if (object.getSeriesId() != null) {
            jsonGenerator.writeNumberField("seriesId", object.getSeriesId());
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getTvDbEpisodeId() != null) {
            jsonGenerator.writeNumberField("tvDbEpisodeId", object.getTvDbEpisodeId());
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
