/*
 * Converts Radarr movie-file JSON objects to MovieFile instances and back, using Jackson's
 * streaming parser and generator. parse steps through the object's fields and passes each value to
 * parseField, which matches the key and calls the matching setter. Custom formats, media info and
 * quality are handed to the mappers LoganSquare supplies for those types. serialize writes only
 * non-null properties, in a fixed order, and can leave out the surrounding braces so a caller can
 * add these fields to an object it has already opened.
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

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class MovieFile$$JsonObjectMapper extends JsonMapper<MovieFile> {
    /**
     * The nested mappers are looked up once when the class loads and are shared by every call.
     */
    private static final JsonMapper<CustomFormat> COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomFormat.class);
    private static final JsonMapper<MediaInfo> COM_SOLVONIX_NZB360_RADARRAPI_MEDIAINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MediaInfo.class);
    private static final JsonMapper<QualityWrapper> COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);

    @Override
    public MovieFile parse(JsonParser jsonParser) throws java.io.IOException {
        MovieFile instance = new MovieFile();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one; a nested call arrives already positioned on its value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null or an array, gives null; skipChildren steps
        // over an array so the caller's position stays consistent.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // After parseField returns, skipChildren steps over the whole value of an unknown key that
        // is an object or array, e.g. "extra": {"a": 1}, so the next pass lands on a field name;
        // after a nested mapper has consumed its object the parser sits on END_OBJECT and the skip
        // does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MovieFile obj, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        Integer num = null;
        if ("customFormatScore".equals(fieldName)) {
            // JSON null becomes a null Integer; any other token goes through getValueAsInt, so
            // "12" gives 12 and a non-numeric string gives Jackson's default of 0.
            obj.setCustomFormatScore(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("customFormats".equals(fieldName)) {
            // Only an array is read, and any other value, including null, leaves the list null. A
            // null element is parsed to null and kept, so [{...}, null] gives a two-item list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<CustomFormat> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.parse(jsonParser));
                }
                obj.setCustomFormats(arrayList);
                return;
            }
            obj.setCustomFormats(null);
        } else if ("dateAdded".equals(fieldName)) {
            // getValueAsString returns null for a JSON null, so the field stays null rather than
            // holding the text "null".
            obj.setDateAdded(jsonParser.getValueAsString());
        } else if ("id".equals(fieldName)) {
            obj.setId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("mediaInfo".equals(fieldName)) {
            obj.setMediaInfo(COM_SOLVONIX_NZB360_RADARRAPI_MEDIAINFO__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("movieId".equals(fieldName)) {
            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                num = Integer.valueOf(jsonParser.getValueAsInt());
            }
            obj.setMovieId(num);
        } else if ("quality".equals(fieldName)) {
            obj.setQuality(COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("relativePath".equals(fieldName)) {
            obj.setRelativePath(jsonParser.getValueAsString());
        } else if ("sceneName".equals(fieldName)) {
            obj.setSceneName(jsonParser.getValueAsString());
        } else if ("size".equals(fieldName)) {
            // Size is read as a long: 5000000000 bytes does not fit an Integer but fits a Long.
            obj.setSize(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
        }
    }

    @Override
    public void serialize(MovieFile movieFile, JsonGenerator jsonGenerator, boolean writeStartEnd) throws java.io.IOException {
        // With writeStartEnd false only the fields are written, so the caller must open and close
        // the object.
        if (writeStartEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null property writes no key at all, so parsing and then serializing drops keys that
        // were JSON null.
        if (movieFile.getCustomFormatScore() != null) {
            jsonGenerator.writeNumberField("customFormatScore", movieFile.getCustomFormatScore());
        }
        List<CustomFormat> customFormats = movieFile.getCustomFormats();
        if (customFormats != null) {
            // Elements the iterator yields as null are skipped, so a list of one format and one
            // null writes a single object before writeEndArray closes the array.
            Iterator iterator = JsonArrays.writeArrayField(jsonGenerator, "customFormats", customFormats);
            while (iterator.hasNext()) {
                CustomFormat customFormat = (CustomFormat) iterator.next();
                if (customFormat != null) {
                    COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.serialize(customFormat, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (movieFile.getDateAdded() != null) {
            jsonGenerator.writeStringField("dateAdded", movieFile.getDateAdded());
        }
        if (movieFile.getId() != null) {
            jsonGenerator.writeNumberField("id", movieFile.getId());
        }
        if (movieFile.getMediaInfo() != null) {
            // The key is written first, and the nested mapper, called with writeStartEnd true,
            // wraps the value in its own braces.
            jsonGenerator.writeFieldName("mediaInfo");
            COM_SOLVONIX_NZB360_RADARRAPI_MEDIAINFO__JSONOBJECTMAPPER.serialize(movieFile.getMediaInfo(), jsonGenerator, true);
        }
        if (movieFile.getMovieId() != null) {
            jsonGenerator.writeNumberField("movieId", movieFile.getMovieId());
        }
        if (movieFile.getQuality() != null) {
            jsonGenerator.writeFieldName("quality");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(movieFile.getQuality(), jsonGenerator, true);
        }
        if (movieFile.getRelativePath() != null) {
            jsonGenerator.writeStringField("relativePath", movieFile.getRelativePath());
        }
        if (movieFile.getSceneName() != null) {
            jsonGenerator.writeStringField("sceneName", movieFile.getSceneName());
        }
        if (movieFile.getSize() != null) {
            jsonGenerator.writeNumberField("size", movieFile.getSize());
        }
        if (writeStartEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
