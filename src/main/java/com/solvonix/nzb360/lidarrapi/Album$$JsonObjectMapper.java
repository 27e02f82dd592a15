/*
 * Converts Album objects to and from JSON with Jackson's streaming parser and generator, through
 * LoganSquare's JsonMapper contract. parse walks one JSON object token by token and hands each key
 * and its value to parseField, which fills the matching Album property; keys it does not recognise
 * are skipped. serialize writes each non-null property back out, handing nested Ratings,
 * Statistics, Image, Release and generic values to their own mappers and Medium values to a type
 * converter. currentRelease and genres are neither read nor written here, so they stay null after
 * parse and are left out of the output.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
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

public final class Album$$JsonObjectMapper extends JsonMapper<Album> {
    /**
     * These nested mappers are fetched from LoganSquare once, when this class is initialised, and
     * shared by every parse and serialize call.
     */
    private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
    private static final JsonMapper<Statistics> COM_SOLVONIX_NZB360_LIDARRAPI_STATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Statistics.class);
    private static final JsonMapper<Release> COM_SOLVONIX_NZB360_LIDARRAPI_RELEASE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Release.class);
    /**
     * Stays null until the first Medium is read or written; the getter below fills it.
     */
    private static TypeConverter<Medium> com_solvonix_nzb360_lidarrapi_Medium_type_converter;
    private static final JsonMapper<Ratings> COM_SOLVONIX_NZB360_LIDARRAPI_RATINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Ratings.class);
    private static final JsonMapper<Image> COM_SOLVONIX_NZB360_LIDARRAPI_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

    /**
     * Looks up the Medium converter on the first call and caches it in the static field, so later
     * calls skip the lookup. It is the only nested handler not resolved when the class loads.
     */
    private static final TypeConverter<Medium> getcom_solvonix_nzb360_lidarrapi_Medium_type_converter() {
        if(com_solvonix_nzb360_lidarrapi_Medium_type_converter == null) {
            com_solvonix_nzb360_lidarrapi_Medium_type_converter = LoganSquare.typeConverterFor(Medium.class);
        }
        return com_solvonix_nzb360_lidarrapi_Medium_type_converter;
    }

    /**
     * Returns null when the stream is not positioned at an object. Otherwise it returns a new
     * Album holding only the fields present in the input, and every absent key leaves its property
     * null.
     */
    @Override
    public Album parse(JsonParser jsonParser) throws java.io.IOException {
        Album instance = new Album();
        // A fresh parser has no current token yet, so it is advanced once; a parser a caller has
        // already placed on a value is used as it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // For a top-level null, array or scalar, no Album is produced. skipChildren moves past a
        // whole array or object so the caller's stream stays aligned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token: read the name, step onto its value, and let
        // parseField consume it. For {"id":7,"tags":[1,2]} the key "tags" matches nothing, so
        // START_ARRAY is still current and skipChildren jumps to its END_ARRAY. After a nested
        // value has been fully read, the current token is already an end token and skipChildren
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
    public void parseField(Album instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        if ("Media".equalsIgnoreCase(fieldName)) {
            // Only a real array is read. JSON null or any other value sets the list to null
            // instead of an empty list, and an object value is then skipped by parse.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Medium> collection1 = new ArrayList<Medium>();
                // Each element is handed to the converter while the parser sits on that element's
                // first token. An empty array yields an empty list, not null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Medium item1;
                    item1 = (Medium) getcom_solvonix_nzb360_lidarrapi_Medium_type_converter().parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setMedia(collection1);
            } else {
                instance.setMedia(null);
            }
        } else if ("MediumCount".equalsIgnoreCase(fieldName)) {
            // JSON null becomes a null Long. Any other token goes through getValueAsLong, so a
            // numeric string like "3" gives 3 and non-numeric text gives 0.
            instance.setMediumCount((jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
        } else if ("ProfileId".equalsIgnoreCase(fieldName)) {
            instance.setProfileId((jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
        } else if ("Ratings".equalsIgnoreCase(fieldName)) {
            instance.setRatings(COM_SOLVONIX_NZB360_LIDARRAPI_RATINGS__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("SecondaryTypes".equalsIgnoreCase(fieldName)) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Object> collection38 = new ArrayList<Object>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Object item38;
                    // Elements are read with LoganSquare's general Object mapper, so their Java
                    // types come from that mapper rather than from Album.
                    item38 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
                    collection38.add(item38);
                }
                instance.setSecondaryTypes(collection38);
            } else {
                instance.setSecondaryTypes(null);
            }
        } else if ("albumType".equals(fieldName)) {
            // getValueAsString returns null for JSON null and the text form of numbers and
            // booleans, so "albumType": 2 is stored as "2".
            instance.setAlbumType(jsonParser.getValueAsString());
        } else if ("artistId".equals(fieldName)) {
            instance.setArtistId((jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
        } else if ("duration".equals(fieldName)) {
            instance.setDuration((jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
        } else if ("foreignAlbumId".equals(fieldName)) {
            instance.setForeignAlbumId(jsonParser.getValueAsString());
        } else if ("id".equals(fieldName)) {
            instance.setId((jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
        } else if ("images".equals(fieldName)) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Image> collection15 = new ArrayList<Image>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Image item15;
                    item15 = COM_SOLVONIX_NZB360_LIDARRAPI_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
                    collection15.add(item15);
                }
                instance.setImages(collection15);
            } else {
                instance.setImages(null);
            }
        } else if ("monitored".equals(fieldName)) {
            // JSON null keeps the flag null. Otherwise getValueAsBoolean applies: true and nonzero
            // integers give true, and anything it cannot read gives false.
            instance.setMonitored((jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null));
        } else if ("releaseDate".equals(fieldName)) {
            instance.setReleaseDate(jsonParser.getValueAsString());
        } else if ("releases".equals(fieldName)) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Release> collection7 = new ArrayList<Release>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Release item7;
                    item7 = COM_SOLVONIX_NZB360_LIDARRAPI_RELEASE__JSONOBJECTMAPPER.parse(jsonParser);
                    collection7.add(item7);
                }
                // Album has no setter for releases, so the public field is assigned directly.
                instance.releases = collection7;
            } else {
                instance.releases = null;
            }
        } else if ("statistics".equals(fieldName)) {
            instance.setStatistics(COM_SOLVONIX_NZB360_LIDARRAPI_STATISTICS__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString());
        }
    }

    /**
     * Writes only non-null properties. With writeStartAndEnd false the caller must already have
     * opened an object, and these fields are added to it without braces.
     */
    @Override
    public void serialize(Album object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List<Medium> media = object.getMedia();
        // A null list writes nothing, so the key is absent from the output rather than written as
        // null.
        if (media != null) {
            // writes the field name, opens the array and returns the list's iterator
            Iterator iterator = JsonArrays.writeArrayField(jsonGenerator, "Media", media);
            while (iterator.hasNext()) {
                Medium object5 = (Medium) iterator.next();
                // Null list entries are skipped rather than written as JSON null, so a list of
                // [m1, null, m2] comes out as a two-element array.
                if(object5 != null) {
                    // A null field name and false tell the converter to write a bare value,
                    // because an array element needs no key.
                    getcom_solvonix_nzb360_lidarrapi_Medium_type_converter().serialize(object5, null, false, jsonGenerator);
                }
            }
            // Closes the array opened by writeArrayField. It must follow the loop even for an
            // empty list, which is written as [].
            jsonGenerator.writeEndArray();
        }
        if (object.getMediumCount() != null) {
            // The key is written with a capital letter; parseField matches it ignoring case, so
            // this output parses back into the same property.
            jsonGenerator.writeNumberField("MediumCount", object.getMediumCount());
        }
        if (object.getProfileId() != null) {
            jsonGenerator.writeNumberField("ProfileId", object.getProfileId());
        }
        if (object.getRatings() != null) {
            jsonGenerator.writeFieldName("Ratings");
            // Passing true lets the nested mapper write the object's own braces after the field
            // name.
            COM_SOLVONIX_NZB360_LIDARRAPI_RATINGS__JSONOBJECTMAPPER.serialize(object.getRatings(), jsonGenerator, true);
        }

        List<Object> secondaryTypes = object.getSecondaryTypes();
        if (secondaryTypes != null) {
            Iterator iterator = JsonArrays.writeArrayField(jsonGenerator, "SecondaryTypes", secondaryTypes);
            while (iterator.hasNext()) {
                Object object38 = iterator.next();
                if(object38 != null) {
                    COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object38, jsonGenerator, false);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getAlbumType() != null) {
            jsonGenerator.writeStringField("albumType", object.getAlbumType());
        }
        if (object.getArtistId() != null) {
            jsonGenerator.writeNumberField("artistId", object.getArtistId());
        }
        if (object.getDuration() != null) {
            jsonGenerator.writeNumberField("duration", object.getDuration());
        }
        if (object.getForeignAlbumId() != null) {
            jsonGenerator.writeStringField("foreignAlbumId", object.getForeignAlbumId());
        }
        if (object.getId() != null) {
            jsonGenerator.writeNumberField("id", object.getId());
        }

        List<Image> images = object.getImages();
        if (images != null) {
            Iterator iterator = JsonArrays.writeArrayField(jsonGenerator, "images", images);
            while (iterator.hasNext()) {
                Image object15 = (Image) iterator.next();
                if(object15 != null) {
                    // Each image is written as a complete object, braces included, as one array
                    // element.
                    COM_SOLVONIX_NZB360_LIDARRAPI_IMAGE__JSONOBJECTMAPPER.serialize(object15, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getMonitored() != null) {
            jsonGenerator.writeBooleanField("monitored", object.getMonitored());
        }
        if (object.getReleaseDate() != null) {
            jsonGenerator.writeStringField("releaseDate", object.getReleaseDate());
        }

        // Read through the field because Album has no getter for releases.
        List<Release> releases = object.releases;
        if (releases != null) {
            Iterator iterator = JsonArrays.writeArrayField(jsonGenerator, "releases", releases);
            while (iterator.hasNext()) {
                Release object7 = (Release) iterator.next();
                if(object7 != null) {
                    COM_SOLVONIX_NZB360_LIDARRAPI_RELEASE__JSONOBJECTMAPPER.serialize(object7, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getStatistics() != null) {
            jsonGenerator.writeFieldName("statistics");
            COM_SOLVONIX_NZB360_LIDARRAPI_STATISTICS__JSONOBJECTMAPPER.serialize(object.getStatistics(), jsonGenerator, true);
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        // Pairs with the opening brace above: both are written, or neither is.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
