package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.an4;
import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Converts MovieFile to and from JSON one field at a time. The mappers for nested types are looked
 * up once from LoganSquare, when the class loads.
 */
public final class MovieFile$$JsonObjectMapper extends JsonMapper<MovieFile> {
    private static final JsonMapper<CustomFormat> COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomFormat.class);
    private static final JsonMapper<MediaInfo> COM_SOLVONIX_NZB360_RADARRAPI_MEDIAINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MediaInfo.class);
    private static final JsonMapper<QualityWrapper> COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);

    @Override
    public MovieFile parse(j43 jsonParser) throws JsonParseException {
        // Input that does not start with an object gives null, not an empty MovieFile, so callers
        // must check for null.
        MovieFile instance = new MovieFile();
        // Parent mappers call e0 before delegating to this mapper, so this extra e0 runs only when
        // t is still null.
        if (((as4) jsonParser).t == null) {
            jsonParser.e0();
        }
        if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
            jsonParser.i0();
            return null;
        }
        // Each key from h is passed with the parser to parseField. Unknown keys set nothing, and
        // fields missing from the input stay null.
        while (jsonParser.e0() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.h();
            jsonParser.e0();
            parseField(instance, fieldName, jsonParser);
            jsonParser.i0();
        }
        return instance;
    }

    @Override
    public void parseField(MovieFile obj, String fieldName, j43 jsonParser) throws JsonParseException {
        Integer num = null;
        if ("customFormatScore".equals(fieldName)) {
            obj.setCustomFormatScore(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
        } else if ("customFormats".equals(fieldName)) {
            // Only a JSON array fills the list, and an empty array gives an empty list. Null or
            // any other value sets the list to null.
            if (((as4) jsonParser).t == JsonToken.START_ARRAY) {
                ArrayList<CustomFormat> arrayList = new ArrayList<>();
                while (jsonParser.e0() != JsonToken.END_ARRAY) {
                    // Whatever the CustomFormat mapper returns is added, null included.
                    arrayList.add(COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.parse(jsonParser));
                }
                obj.setCustomFormats(arrayList);
                return;
            }
            obj.setCustomFormats(null);
        } else if ("dateAdded".equals(fieldName)) {
            obj.setDateAdded(jsonParser.V());
        } else if ("id".equals(fieldName)) {
            obj.setId(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
        } else if ("mediaInfo".equals(fieldName)) {
            obj.setMediaInfo(COM_SOLVONIX_NZB360_RADARRAPI_MEDIAINFO__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("movieId".equals(fieldName)) {
            // num starts as null, so a JSON null leaves movieId null.
            if (((as4) jsonParser).t != JsonToken.VALUE_NULL) {
                num = Integer.valueOf(jsonParser.Q());
            }
            obj.setMovieId(num);
        } else if ("quality".equals(fieldName)) {
            obj.setQuality(COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("relativePath".equals(fieldName)) {
            obj.setRelativePath(jsonParser.V());
        } else if ("sceneName".equals(fieldName)) {
            obj.setSceneName(jsonParser.V());
        } else if ("size".equals(fieldName)) {
            obj.setSize(((as4) jsonParser).t != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.S()) : null);
        }
    }

    @Override
    public void serialize(MovieFile movieFile, z33 jsonGenerator, boolean writeStartEnd) throws StreamConstraintsException {
        if (writeStartEnd) {
            jsonGenerator.i0();
        }
        if (movieFile.getCustomFormatScore() != null) {
            jsonGenerator.S(movieFile.getCustomFormatScore(), "customFormatScore");
        }
        List<CustomFormat> customFormats = movieFile.getCustomFormats();
        if (customFormats != null) {
            Iterator iterator = an4.v(jsonGenerator, "customFormats", customFormats);
            while (iterator.hasNext()) {
                CustomFormat customFormat = (CustomFormat) iterator.next();
                // Null elements are dropped, so a list parsed with nulls comes back shorter.
                if (customFormat != null) {
                    COM_SOLVONIX_NZB360_RADARRAPI_CUSTOMFORMAT__JSONOBJECTMAPPER.serialize(customFormat, jsonGenerator, true);
                }
            }
            jsonGenerator.t();
        }
        if (movieFile.getDateAdded() != null) {
            jsonGenerator.o0("dateAdded", movieFile.getDateAdded());
        }
        if (movieFile.getId() != null) {
            jsonGenerator.S(movieFile.getId(), "id");
        }
        if (movieFile.getMediaInfo() != null) {
            jsonGenerator.x("mediaInfo");
            // Nested objects are always written with true, so each carries its own braces under
            // its key.
            COM_SOLVONIX_NZB360_RADARRAPI_MEDIAINFO__JSONOBJECTMAPPER.serialize(movieFile.getMediaInfo(), jsonGenerator, true);
        }
        if (movieFile.getMovieId() != null) {
            jsonGenerator.S(movieFile.getMovieId(), "movieId");
        }
        if (movieFile.getQuality() != null) {
            jsonGenerator.x("quality");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(movieFile.getQuality(), jsonGenerator, true);
        }
        if (movieFile.getRelativePath() != null) {
            jsonGenerator.o0("relativePath", movieFile.getRelativePath());
        }
        if (movieFile.getSceneName() != null) {
            jsonGenerator.o0("sceneName", movieFile.getSceneName());
        }
        if (movieFile.getSize() != null) {
            jsonGenerator.V(movieFile.getSize(), "size");
        }
        if (writeStartEnd) {
            jsonGenerator.w();
        }
    }
}
