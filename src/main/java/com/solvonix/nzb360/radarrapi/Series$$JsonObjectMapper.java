/*
 * Reads and writes Series objects as JSON through Jackson's streaming parser and generator for
 * LoganSquare. parse checks for an object, then loops over its keys and passes each value to
 * parseField, which matches the key against a fixed set of names and calls the setter; nested
 * episode, qualityWrapper, image and season values go to the mappers for those types. serialize
 * writes each non-null property in the same order, nesting those mappers for objects and arrays.
 * Certification, size, sizeOnDisk, sizeleft and tags are neither read nor written here, so parsing
 * leaves their defaults in place.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class Series$$JsonObjectMapper extends JsonMapper<Series> {
    /**
     * Mappers for the nested types, looked up once from LoganSquare when this class loads and
     * shared by every parse and serialize call.
     */
    private static final JsonMapper<Season> COM_SOLVONIX_NZB360_RADARRAPI_SEASON__JSONOBJECTMAPPER = LoganSquare.mapperFor(Season.class);
    private static final JsonMapper<Episode> COM_SOLVONIX_NZB360_RADARRAPI_EPISODE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Episode.class);
    private static final JsonMapper<Image> COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
    private static final JsonMapper<QualityWrapper> COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);

    @Override
    public Series parse(JsonParser jsonParser) throws java.io.IOException {
        Series instance = new Series();
        // Before any read the parser has no current token, so step once; when called for a nested
        // value the token is already set and is kept.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, for instance JSON null for the whole series, is skipped with any
        // children and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name; the loop ends at the closing brace of this object, not
        // of any nested one, because nested values are consumed inside parseField or by
        // skipChildren.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String key = jsonParser.getCurrentName();
            // Moves from the key onto its value, which is where parseField expects the parser to
            // stand.
            jsonParser.nextToken();
            parseField(instance, key, jsonParser);
            // For an unmatched key whose value is an object or array this skips to its end so the
            // next pass lands on a key; after a scalar, or a nested parse that already reached its
            // end token, it has no effect.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Series instance, String key, JsonParser jsonParser) throws java.io.IOException {
        // Strings use getValueAsString, so JSON null, an object or an array gives null, while a
        // number or boolean is kept as its text.
        if ("airTime".equals(key)) {
            instance.setAirTime(jsonParser.getValueAsString());
        }
        else if ("cleanTitle".equals(key)) {
            instance.setCleanTitle(jsonParser.getValueAsString());
        }
        else if ("episode".equals(key)) {
            // Hands the parser, positioned on the value, to the episode mapper; whatever that
            // returns, including null, replaces the current episode.
            instance.setEpisode(COM_SOLVONIX_NZB360_RADARRAPI_EPISODE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        else if ("episodeCount".equals(key)) {
            // Integer fields check for JSON null first so the property becomes null instead of 0;
            // otherwise getValueAsInt converts, for example the string "12" to 12, and returns 0
            // for text it cannot read.
            instance.setEpisodeCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("episodeFileCount".equals(key)) {
            instance.setEpisodeFileCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("firstAired".equals(key)) {
            instance.setFirstAired(jsonParser.getValueAsString());
        }
        else if ("id".equals(key)) {
            instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("images".equals(key)) {
            // Only an array is read as a list; any other value, including JSON null, sets images
            // to null rather than leaving the default empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Image> collection1 = new ArrayList<Image>();
                // Each step moves onto the next element, and the loop stops at the closing
                // bracket; an empty array yields an empty list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setImages(collection1);
            } else {
                instance.setImages(null);
            }
        }
        else if ("imdbId".equals(key)) {
            instance.setImdbId(jsonParser.getValueAsString());
        }
        else if ("lastInfoSync".equals(key)) {
            instance.setLastInfoSync(jsonParser.getValueAsString());
        }
        else if ("monitored".equals(key)) {
            // Boolean fields use the same null check; other values are converted by
            // getValueAsBoolean, which falls back to false.
            instance.setMonitored(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        }
        else if ("network".equals(key)) {
            instance.setNetwork(jsonParser.getValueAsString());
        }
        else if ("overview".equals(key)) {
            instance.setOverview(jsonParser.getValueAsString());
        }
        else if ("path".equals(key)) {
            instance.setPath(jsonParser.getValueAsString());
        }
        else if ("qualityProfileId".equals(key)) {
            instance.setQualityProfileId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("qualityWrapper".equals(key)) {
            // Same delegation as episode, using the quality wrapper mapper.
            instance.setQualityWrapper(COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        else if ("runtime".equals(key)) {
            instance.setRuntime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("seasonCount".equals(key)) {
            instance.setSeasonCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("seasonFolder".equals(key)) {
            instance.setSeasonFolder(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        }
        else if ("seasons".equals(key)) {
            // Same array rule as images: a non-array value sets seasons to null, and each element
            // goes through the season mapper, so a JSON null seasonNumber inside it is stored as
            // 0.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Season> collection1 = new ArrayList<Season>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(COM_SOLVONIX_NZB360_RADARRAPI_SEASON__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setSeasons(collection1);
            } else {
                instance.setSeasons(null);
            }
        }
        else if ("seriesType".equals(key)) {
            instance.setSeriesType(jsonParser.getValueAsString());
        }
        else if ("status".equals(key)) {
            instance.setStatus(jsonParser.getValueAsString());
        }
        else if ("title".equals(key)) {
            instance.setTitle(jsonParser.getValueAsString());
        }
        else if ("titleSlug".equals(key)) {
            instance.setTitleSlug(jsonParser.getValueAsString());
        }
        else if ("tvRageId".equals(key)) {
            instance.setTvRageId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("tvdbId".equals(key)) {
            instance.setTvdbId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        else if ("useSceneNumbering".equals(key)) {
            instance.setUseSceneNumbering(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        }
        else if ("year".equals(key)) {
            instance.setYear(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    @Override
    public void serialize(Series object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        // Braces are written only when asked; passing false lets a caller write these fields into
        // an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Every property is written only when non-null, so a field that was JSON null or absent on
        // input is absent on output.
        if (object.getAirTime() != null) {
            jsonGenerator.writeStringField("airTime", object.getAirTime());
        }
        if (object.getCleanTitle() != null) {
            jsonGenerator.writeStringField("cleanTitle", object.getCleanTitle());
        }
        if (object.getEpisode() != null) {
            // The key is written here and the nested mapper is called with true so it writes the
            // episode's own braces.
            jsonGenerator.writeFieldName("episode");
            COM_SOLVONIX_NZB360_RADARRAPI_EPISODE__JSONOBJECTMAPPER.serialize(object.getEpisode(), jsonGenerator, true);
        }
        if (object.getEpisodeCount() != null) {
            jsonGenerator.writeNumberField("episodeCount", object.getEpisodeCount());
        }
        if (object.getEpisodeFileCount() != null) {
            jsonGenerator.writeNumberField("episodeFileCount", object.getEpisodeFileCount());
        }
        if (object.getFirstAired() != null) {
            jsonGenerator.writeStringField("firstAired", object.getFirstAired());
        }
        if (object.getId() != null) {
            jsonGenerator.writeNumberField("id", object.getId());
        }
        // A null list omits the images key entirely.
        List<Image> lists = object.getImages();
        if (lists != null) {
            // writeArrayField returns an iterator over the list; the array is closed below with
            // writeEndArray, so that call must stay paired with this one.
            Iterator<Image> i = JsonArrays.writeArrayField(jsonGenerator, "images", lists);
            while (i.hasNext()) {
                Image listItem = i.next();
                // Null entries are skipped, so a list of three with one null writes two images.
                if (listItem != null) {
                    COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getImdbId() != null) {
            jsonGenerator.writeStringField("imdbId", object.getImdbId());
        }
        if (object.getLastInfoSync() != null) {
            jsonGenerator.writeStringField("lastInfoSync", object.getLastInfoSync());
        }
        if (object.getMonitored() != null) {
            jsonGenerator.writeBooleanField("monitored", object.getMonitored());
        }
        if (object.getNetwork() != null) {
            jsonGenerator.writeStringField("network", object.getNetwork());
        }
        if (object.getOverview() != null) {
            jsonGenerator.writeStringField("overview", object.getOverview());
        }
        if (object.getPath() != null) {
            jsonGenerator.writeStringField("path", object.getPath());
        }
        if (object.getQualityProfileId() != null) {
            jsonGenerator.writeNumberField("qualityProfileId", object.getQualityProfileId());
        }
        if (object.getQualityWrapper() != null) {
            jsonGenerator.writeFieldName("qualityWrapper");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(object.getQualityWrapper(), jsonGenerator, true);
        }
        if (object.getRuntime() != null) {
            jsonGenerator.writeNumberField("runtime", object.getRuntime());
        }
        if (object.getSeasonCount() != null) {
            jsonGenerator.writeNumberField("seasonCount", object.getSeasonCount());
        }
        if (object.getSeasonFolder() != null) {
            jsonGenerator.writeBooleanField("seasonFolder", object.getSeasonFolder());
        }
        // Seasons follow the same pattern as images, including dropping null entries.
        List<Season> lists2 = object.getSeasons();
        if (lists2 != null) {
            Iterator<Season> i2 = JsonArrays.writeArrayField(jsonGenerator, "seasons", lists2);
            while (i2.hasNext()) {
                Season listItem2 = i2.next();
                if (listItem2 != null) {
                    COM_SOLVONIX_NZB360_RADARRAPI_SEASON__JSONOBJECTMAPPER.serialize(listItem2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getSeriesType() != null) {
            jsonGenerator.writeStringField("seriesType", object.getSeriesType());
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getTitleSlug() != null) {
            jsonGenerator.writeStringField("titleSlug", object.getTitleSlug());
        }
        if (object.getTvRageId() != null) {
            jsonGenerator.writeNumberField("tvRageId", object.getTvRageId());
        }
        if (object.getTvdbId() != null) {
            jsonGenerator.writeNumberField("tvdbId", object.getTvdbId());
        }
        if (object.getUseSceneNumbering() != null) {
            jsonGenerator.writeBooleanField("useSceneNumbering", object.getUseSceneNumbering());
        }
        if (object.getYear() != null) {
            jsonGenerator.writeNumberField("year", object.getYear());
        }
        // Closes the object only if this call opened it, keeping braces balanced in both modes.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
