/*
 * Converts between JSON objects and Series instances for LoganSquare. parse walks one JSON object
 * token by token and hands each field name and value to parseField, which matches the name against
 * a fixed set of keys and stores the value through a Series setter; serialize writes the same keys
 * back from the getters. Nested objects and arrays of objects go to the mappers held in the static
 * fields, with the parser already positioned on the value's first token. Unknown keys are ignored
 * on read, and null values are left out on write.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonArrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Series$$JsonObjectMapper extends JsonMapper<Series> {
    /**
     * Mappers for nested types are looked up once when the class loads and shared by every parse
     * and serialize call; each is called mid-stream on the same parser or generator rather than on
     * a fresh document.
     */
    private static final JsonMapper<Episode> COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Episode.class);
    private static final JsonMapper<Image> COM_SOLVONIX_NZB360_NZBDRONEAPI_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
    private static final JsonMapper<Season> COM_SOLVONIX_NZB360_NZBDRONEAPI_SEASON__JSONOBJECTMAPPER = LoganSquare.mapperFor(Season.class);
    private static final JsonMapper<Ratings> COM_SOLVONIX_NZB360_NZBDRONEAPI_RATINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Ratings.class);
    private static final JsonMapper<QualityWrapper> COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);
    private static final JsonMapper<Statistics> COM_SOLVONIX_NZB360_NZBDRONEAPI_STATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Statistics.class);

    /**
     * Returns a new Series filled from the object at the parser's position, or null when that
     * value is not an object, for example a JSON null or an array. On return the parser sits on
     * the object's closing brace, so a caller such as an array loop can advance straight to the
     * next element.
     */
    @Override
	public Series parse(JsonParser jsonParser) throws java.io.IOException {
        Series instance = new Series();
        // A freshly created parser has no current token yet, so it is advanced once; when called
        // for a nested value the parser already sits on the value and is not moved.
        if ( jsonParser.currentToken() == null ) {
            jsonParser.nextToken();
        }
        // skipChildren moves past the whole value if it is an array or object, so the caller's
        // stream stays in step even though nothing is returned; for a scalar or null it does
        // nothing.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a field name, steps onto its value and lets parseField consume it; the
        // loop ends on the END_OBJECT that matches the opening brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For a key parseField does not recognise, the value is still the current token, and
            // skipChildren jumps over any nested object or array so that the next nextToken lands
            // on the following field name. After a value that parseField already consumed, the
            // parser is on a closing or scalar token and this call has no effect.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Stores one field's value, with the parser positioned on that value's first token. Keys are
     * compared case-sensitively, and a key not listed leaves the instance unchanged. String fields
     * use getValueAsString, which gives null for a JSON null. Integer, Double and Boolean fields
     * check for VALUE_NULL first because Jackson's getValueAsInt and its siblings would otherwise
     * turn null into 0 or false, so "runtime": null stores null while "runtime": 45 stores 45.
     */
    @Override
	public void parseField(Series instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        if ("added".equals(fieldName)) {
            instance.setAdded(jsonParser.getValueAsString());
        } else if ("airTime".equals(fieldName)) {
            instance.setAirTime(jsonParser.getValueAsString());
        } else if ("certification".equals(fieldName)) {
            instance.setCertification(jsonParser.getValueAsString());
        } else if ("cleanTitle".equals(fieldName)) {
            instance.setCleanTitle(jsonParser.getValueAsString());
        } else if ("episode".equals(fieldName)) {
            // The Episode mapper consumes the nested object itself and leaves the parser on its
            // closing brace, where parse's following skipChildren has no effect.
            instance.setEpisode(COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("episodeCount".equals(fieldName)) {
            // The ternary yields a boxed Integer, so a JSON null stays null; Jackson also converts
            // numeric text, so "episodeCount": "12" stores 12.
            instance.setEpisodeCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("episodeFileCount".equals(fieldName)) {
            instance.setEpisodeFileCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("firstAired".equals(fieldName)) {
            instance.setFirstAired(jsonParser.getValueAsString());
        } else if ("genres".equals(fieldName)) {
            // Anything other than an array, including null, replaces the default empty list with
            // null, so getGenres can return null after parsing. Elements are read as strings one
            // token at a time until END_ARRAY, and a null element is added as null.
            if ( jsonParser.currentToken() == JsonToken.START_ARRAY ) {
                ArrayList<String> collection1 = new ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String item1 = jsonParser.getValueAsString();
                    collection1.add(item1);
                }
                instance.setGenres(collection1);
            } else {
                instance.setGenres(null);
            }
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("images".equals(fieldName)) {
            if ( jsonParser.currentToken() == JsonToken.START_ARRAY ) {
                ArrayList<Image> collection = new ArrayList<Image>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each nextToken places the parser on an element's START_OBJECT, and the Image
                    // mapper reads up to that element's END_OBJECT, so the next nextToken lands on
                    // the following element or on the closing bracket.
                    Image item = COM_SOLVONIX_NZB360_NZBDRONEAPI_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(item);
                }
                instance.setImages(collection);
            } else {
                instance.setImages(null);
            }
        } else if ("imdbId".equals(fieldName)) {
            instance.setImdbId( jsonParser.getValueAsString());
        } else if ("languageProfileId".equals(fieldName)) {
            instance.setLanguageProfileId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("lastInfoSync".equals(fieldName)) {
            instance.setLastInfoSync(jsonParser.getValueAsString());
        } else if ("monitored".equals(fieldName)) {
            instance.setMonitored(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        } else if ("network".equals(fieldName)) {
            instance.setNetwork(jsonParser.getValueAsString());
        } else if ("nextAiring".equals(fieldName)) {
            instance.setNextAiring( jsonParser.getValueAsString());
        } else if ("overview".equals(fieldName)) {
            instance.setOverview(jsonParser.getValueAsString());
        } else if ("path".equals(fieldName)) {
            instance.setPath( jsonParser.getValueAsString());
        } else if ("qualityProfileId".equals(fieldName)) {
            instance.setQualityProfileId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("qualityWrapper".equals(fieldName)) {
            instance.setQualityWrapper(COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("ratings".equals(fieldName)) {
            instance.setRatings(COM_SOLVONIX_NZB360_NZBDRONEAPI_RATINGS__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("runtime".equals(fieldName)) {
            instance.setRuntime( jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("seasonCount".equals(fieldName)) {
            instance.setSeasonCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("seasonFolder".equals(fieldName)) {
            instance.setSeasonFolder( jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        } else if ("seasons".equals(fieldName)) {
            // Same pattern as images: a non-array value sets seasons to null; otherwise each
            // element object goes through the Season mapper in order.
            if ( jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Season> collection = new ArrayList<Season>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Season item = COM_SOLVONIX_NZB360_NZBDRONEAPI_SEASON__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(item);
                }
                instance.setSeasons(collection);
            } else {
                instance.setSeasons(null);
            }
        } else if ("seriesType".equals(fieldName)) {
            instance.setSeriesType( jsonParser.getValueAsString());
        } else if ("size".equals(fieldName)) {
            // Sizes are read as doubles, so an integer byte count such as 1073741824 arrives as
            // 1.073741824E9.
            instance.setSize(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("sizeOnDisk".equals(fieldName)) {
            instance.setSizeOnDisk( jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("sizeleft".equals(fieldName)) {
            instance.setSizeleft(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("statistics".equals(fieldName)) {
            instance.setStatistics(COM_SOLVONIX_NZB360_NZBDRONEAPI_STATISTICS__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString());
        } else if ("tags".equals(fieldName)) {
            if ( jsonParser.currentToken() == JsonToken.START_ARRAY ) {
                ArrayList<Integer> collection = new ArrayList<Integer>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Null elements are kept in the list, so "tags": [1, null, 3] parses to three
                    // entries; serialize later drops the null and writes [1,3].
                    Integer item = jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
                    collection.add(item);
                }
                instance.setTags(collection);
            } else {
                instance.setTags(null);
            }
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString());
        } else if ("titleSlug".equals(fieldName)) {
            instance.setTitleSlug( jsonParser.getValueAsString());
        } else if ("tmdbId".equals(fieldName)) {
            instance.setTmdbId( (jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null) );
        } else if ("tvRageId".equals(fieldName)) {
            instance.setTvRageId((jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null) );
        } else if ("tvdbId".equals(fieldName)) {
            instance.setTvdbId( (jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null) );
        } else if ("useSceneNumbering".equals(fieldName)) {
            instance.setUseSceneNumbering( (jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null) );
        } else if ("year".equals(fieldName)) {
            instance.setYear( (jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null) );
        }
    }

    /**
     * Writes the non-null fields of the Series in a fixed order. When writeStartAndEnd is false,
     * the caller must already have opened an object and must close it afterwards, which lets
     * another mapper embed these fields. A null field is left out rather than written as JSON
     * null. Because getNetwork and getStatus return "Unknown" in place of null, those two keys are
     * always written, so a Series parsed from JSON without "status" is written back with
     * "status":"Unknown".
     */
    @Override
	public void serialize(Series object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAdded() != null) {
            jsonGenerator.writeStringField("added", object.getAdded());
        }
        if (object.getAirTime() != null) {
            jsonGenerator.writeStringField("airTime", object.getAirTime());
        }
        if (object.getCertification() != null) {
            jsonGenerator.writeStringField("certification", object.getCertification());
        }
        if (object.getCleanTitle() != null) {
            jsonGenerator.writeStringField("cleanTitle", object.getCleanTitle());
        }
        // The nested mapper is called with writeStartAndEnd true so that it emits its own braces
        // after the field name written just above.
        if (object.getEpisode() != null) {
            jsonGenerator.writeFieldName("episode");
            COM_SOLVONIX_NZB360_NZBDRONEAPI_EPISODE__JSONOBJECTMAPPER.serialize(object.getEpisode(), jsonGenerator, true);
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
        // writeArrayField returns an iterator over the list; each non-null element is written, and
        // the array is closed after the loop. Null elements are skipped, so a three-entry list
        // containing one null yields a two-element array.
        List<String> list = object.getGenres();
        if (list != null) {
            Iterator<String> iter = JsonArrays.writeArrayField(jsonGenerator, "genres", list);
            while (iter.hasNext()) {
                String item = iter.next();
                if (item != null) {
                    jsonGenerator.writeString(item);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getId() != null) {
            jsonGenerator.writeNumberField("id", object.getId());
        }
        // Image elements are written as full objects by the Image mapper; null entries are dropped
        // as they are for genres.
        List<Image> list2 = object.getImages();
        if (list2 != null) {
            Iterator<Image> iter2 = JsonArrays.writeArrayField(jsonGenerator, "images", list2);
            while (iter2.hasNext()) {
                Image item2 = iter2.next();
                if (item2 != null) {
                    COM_SOLVONIX_NZB360_NZBDRONEAPI_IMAGE__JSONOBJECTMAPPER.serialize(item2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getImdbId() != null) {
            jsonGenerator.writeStringField("imdbId", object.getImdbId());
        }
        if (object.getLanguageProfileId() != null) {
            jsonGenerator.writeNumberField("languageProfileId", object.getLanguageProfileId());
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
        if (object.getNextAiring() != null) {
            jsonGenerator.writeStringField("nextAiring", object.getNextAiring());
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
            COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(object.getQualityWrapper(), jsonGenerator, true);
        }
        if (object.getRatings() != null) {
            jsonGenerator.writeFieldName("ratings");
            COM_SOLVONIX_NZB360_NZBDRONEAPI_RATINGS__JSONOBJECTMAPPER.serialize(object.getRatings(), jsonGenerator, true);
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
        List<Season> list3 = object.getSeasons();
        if (list3 != null) {
            Iterator<Season> iter3 = JsonArrays.writeArrayField(jsonGenerator, "seasons", list3);
            while (iter3.hasNext()) {
                Season item3 = iter3.next();
                if (item3 != null) {
                    COM_SOLVONIX_NZB360_NZBDRONEAPI_SEASON__JSONOBJECTMAPPER.serialize(item3, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getSeriesType() != null) {
            jsonGenerator.writeStringField("seriesType", object.getSeriesType());
        }
        // A Double is written as a JSON floating-point number, so a size read as 500 is written
        // back as 500.0 rather than as an integer.
        if (object.getSize() != null) {
            jsonGenerator.writeNumberField("size", object.getSize());
        }
        if (object.getSizeOnDisk() != null) {
            jsonGenerator.writeNumberField("sizeOnDisk", object.getSizeOnDisk());
        }
        if (object.getSizeleft() != null) {
            jsonGenerator.writeNumberField("sizeleft", object.getSizeleft());
        }
        if (object.getStatistics() != null) {
            jsonGenerator.writeFieldName("statistics");
            COM_SOLVONIX_NZB360_NZBDRONEAPI_STATISTICS__JSONOBJECTMAPPER.serialize(object.getStatistics(), jsonGenerator, true);
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        List<Integer> list4 = object.getTags();
        if (list4 != null) {
            Iterator<Integer> iter4 = JsonArrays.writeArrayField(jsonGenerator, "tags", list4);
            while (iter4.hasNext()) {
                Integer item4 = iter4.next();
                if (item4 != null) {
                    jsonGenerator.writeNumber(item4);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getTitleSlug() != null) {
            jsonGenerator.writeStringField("titleSlug", object.getTitleSlug());
        }
        if (object.getTmdbId() != null) {
            jsonGenerator.writeNumberField("tmdbId", object.getTmdbId());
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
        // Closes only the object this call opened; with writeStartAndEnd false the caller closes
        // it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
