/*
 * Converts a Radarr movie collection between JSON and RadarrMovieCollection with LoganSquare's
 * streaming Jackson API. parse walks one JSON object key by key and hands each value to
 * parseField, which fills the matching public field and passes image and movie array entries to
 * the Image and Movie mappers held in static fields. serialize writes the fields back in
 * alphabetical key order, always emitting the numbers and booleans but leaving out null strings
 * and lists. Both directions expect the caller to have positioned the parser or generator, and the
 * boolean flag lets an enclosing writer supply this object's braces itself.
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

import unnamed.JsonArrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class RadarrMovieCollection$$JsonObjectMapper extends JsonMapper<RadarrMovieCollection> {
    /**
     * Looked up once when the class loads and shared by every parse and serialize call for the
     * nested image and movie entries.
     */
    private static final JsonMapper<Image> COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
    private static final JsonMapper<Movie> COM_SOLVONIX_NZB360_RADARRAPI_MOVIE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Movie.class);

    @Override
    public RadarrMovieCollection parse(JsonParser jsonParser) throws java.io.IOException {
        RadarrMovieCollection radarrMovieCollection = new RadarrMovieCollection();
        // A fresh parser has no current token yet, so it is advanced once; a parser already on a
        // token, as when a parent mapper calls in, is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, including JSON null, yields null rather than an empty
        // collection; skipChildren moves past an array so the caller's stream stays aligned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it; keys
        // parseField does not recognise are ignored.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String nextFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(radarrMovieCollection, nextFieldName, jsonParser);
            // After parseField the parser may still sit on the opening token of an unread object
            // or array, such as the value of an unknown key; skipChildren jumps to its end so the
            // next nextToken lands on a key. On scalars and on the END_ARRAY left by a parsed list
            // it does nothing.
            jsonParser.skipChildren();
        }
        return radarrMovieCollection;
    }

    @Override
    public void parseField(RadarrMovieCollection radarrMovieCollection, String str, JsonParser jsonParser) throws java.io.IOException {
        if ("id".equals(str)) {
            // getValueAsInt gives 0 for a JSON null or a non-numeric string, so such an id ends up
            // the same as an absent one.
            radarrMovieCollection.id = jsonParser.getValueAsInt();
            return;
        }
        if ("images".equals(str)) {
            // Only a real array is read; null or any other value sets images to null. Each element
            // is handed to the Image mapper while the parser sits on that element's first token.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Image> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                radarrMovieCollection.images = arrayList;
                return;
            }
            radarrMovieCollection.images = null;
            return;
        }
        if ("minimumAvailability".equals(str)) {
            radarrMovieCollection.minimumAvailability = jsonParser.getValueAsString();
            return;
        }
        if ("missingMovies".equals(str)) {
            radarrMovieCollection.missingMovies = jsonParser.getValueAsInt();
            return;
        }
        if ("monitored".equals(str)) {
            // getValueAsBoolean maps JSON null and values it cannot convert to false.
            radarrMovieCollection.monitored = jsonParser.getValueAsBoolean();
            return;
        }
        if ("movies".equals(str)) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Movie> arrayList2 = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList2.add(COM_SOLVONIX_NZB360_RADARRAPI_MOVIE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                radarrMovieCollection.movies = arrayList2;
                return;
            }
            radarrMovieCollection.movies = null;
            return;
        }
        if ("overview".equals(str)) {
            radarrMovieCollection.overview = jsonParser.getValueAsString();
            return;
        }
        if ("qualityProfileId".equals(str)) {
            radarrMovieCollection.qualityProfileId = jsonParser.getValueAsInt();
            return;
        }
        if ("rootFolderPath".equals(str)) {
            radarrMovieCollection.rootFolderPath = jsonParser.getValueAsString();
            return;
        }
        if ("searchOnAdd".equals(str)) {
            radarrMovieCollection.searchOnAdd = jsonParser.getValueAsBoolean();
            return;
        }
        if ("sortTitle".equals(str)) {
            radarrMovieCollection.sortTitle = jsonParser.getValueAsString();
            return;
        }
        if ("tags".equals(str)) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> arrayList3 = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each tag is read as text, so a numeric tag becomes its string form and a
                    // JSON null entry is added as null.
                    arrayList3.add(jsonParser.getValueAsString());
                }
                radarrMovieCollection.tags = arrayList3;
                return;
            }
            radarrMovieCollection.tags = null;
            return;
        }
        if ("title".equals(str)) {
            radarrMovieCollection.title = jsonParser.getValueAsString();
        } else if ("tmdbId".equals(str)) {
            radarrMovieCollection.tmdbId = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(RadarrMovieCollection radarrMovieCollection, JsonGenerator jsonGenerator, boolean z) throws java.io.IOException {
        // When z is false the caller has already opened an object, and only this collection's
        // fields are added to it.
        if (z) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("id", radarrMovieCollection.id);
        List<Image> list = radarrMovieCollection.images;
        if (list != null) {
            // Null elements are skipped, so a list holding nulls comes out shorter rather than
            // with JSON null entries; writeEndArray below closes the array after the last element.
            Iterator startArrayField = JsonArrays.writeArrayField(jsonGenerator, "images", list);
            while (startArrayField.hasNext()) {
                Image image = (Image) startArrayField.next();
                if (image != null) {
                    COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.serialize(image, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        String str = radarrMovieCollection.minimumAvailability;
        // Null strings are left out entirely, so parsing the output again leaves those fields null
        // as before.
        if (str != null) {
            jsonGenerator.writeStringField("minimumAvailability", str);
        }
        jsonGenerator.writeNumberField("missingMovies", radarrMovieCollection.missingMovies);
        jsonGenerator.writeBooleanField("monitored", radarrMovieCollection.monitored);
        List<Movie> list2 = radarrMovieCollection.movies;
        if (list2 != null) {
            Iterator startArrayField2 = JsonArrays.writeArrayField(jsonGenerator, "movies", list2);
            while (startArrayField2.hasNext()) {
                Movie movie = (Movie) startArrayField2.next();
                if (movie != null) {
                    COM_SOLVONIX_NZB360_RADARRAPI_MOVIE__JSONOBJECTMAPPER.serialize(movie, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        String str2 = radarrMovieCollection.overview;
        if (str2 != null) {
            jsonGenerator.writeStringField("overview", str2);
        }
        jsonGenerator.writeNumberField("qualityProfileId", radarrMovieCollection.qualityProfileId);
        String str3 = radarrMovieCollection.rootFolderPath;
        if (str3 != null) {
            jsonGenerator.writeStringField("rootFolderPath", str3);
        }
        jsonGenerator.writeBooleanField("searchOnAdd", radarrMovieCollection.searchOnAdd);
        String str4 = radarrMovieCollection.sortTitle;
        if (str4 != null) {
            jsonGenerator.writeStringField("sortTitle", str4);
        }
        List<String> list3 = radarrMovieCollection.tags;
        if (list3 != null) {
            Iterator startArrayField3 = JsonArrays.writeArrayField(jsonGenerator, "tags", list3);
            while (startArrayField3.hasNext()) {
                String str5 = (String) startArrayField3.next();
                if (str5 != null) {
                    jsonGenerator.writeString(str5);
                }
            }
            jsonGenerator.writeEndArray();
        }
        String str6 = radarrMovieCollection.title;
        if (str6 != null) {
            jsonGenerator.writeStringField("title", str6);
        }
        jsonGenerator.writeNumberField("tmdbId", radarrMovieCollection.tmdbId);
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
