/*
 * Converts Movie objects to and from JSON using Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object token by token. It hands each key to
 * parseField with the parser already sitting on that key's value. parseField dispatches on the
 * exact key and calls the matching Movie setter, and ignores unknown keys. Nested collection,
 * movieFile, ratings and images values go to the Collection, MovieFile, Ratings and Image mappers
 * held in static fields. serialize writes the fields back in a fixed alphabetical order and leaves
 * out any field that is null.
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

public final class Movie$$JsonObjectMapper extends JsonMapper<Movie> {
  /**
   * These four mappers are looked up once when the class loads and then shared by every parse and
   * serialize call. For Image, the shared mapper is also used for each element of the images
   * array.
   */
  private static final JsonMapper<Collection> COM_SOLVONIX_NZB360_RADARRAPI_COLLECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Collection.class);
  private static final JsonMapper<Image> COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
  private static final JsonMapper<MovieFile> COM_SOLVONIX_NZB360_RADARRAPI_MOVIEFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MovieFile.class);
  private static final JsonMapper<Ratings> COM_SOLVONIX_NZB360_RADARRAPI_RATINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Ratings.class);

  @Override
  public Movie parse(JsonParser jsonParser) throws java.io.IOException {
    // The instance is built before the start token is checked, so for a non-object input it is
    // discarded and null is returned instead.
    Movie instance = new Movie();
    // A fresh parser has no current token yet, and advancing once puts it on the first token. A
    // parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, a number or an array, yields null. For an
    // array, skipChildren passes over the whole array, so the caller's parser ends on its closing
    // token.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key name. nextToken moves to the value before parseField sees it, so
    // parseField always reads the current token as the value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField ignored a key whose value is an object or array, this skips that whole
      // subtree so the next nextToken lands on the following key. After a value that parseField
      // consumed, the parser already sits on a closing or scalar token, and this call does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Movie instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("added".equals(fieldName)) {
      instance.setAdded(jsonParser.getValueAsString());
    } else if ("alternativeTitles".equals(fieldName)) {
      // Only a real array yields a list, and an empty array [] gives an empty list. JSON null or
      // any other value sets the field to null rather than to an empty list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString());
        }
        instance.setAlternativeTitles(collection1);
      } else {
        instance.setAlternativeTitles(null);
      }
    } else if ("certification".equals(fieldName)) {
      instance.setCertification(jsonParser.getValueAsString());
    } else if ("cleanTitle".equals(fieldName)) {
      instance.setCleanTitle(jsonParser.getValueAsString());
    } else if ("collection".equals(fieldName)) {
      // The nested mapper receives the parser on the value token and reads the value itself. This
      // parse then runs skipChildren on whatever token that mapper leaves the parser on.
      instance.setCollection(COM_SOLVONIX_NZB360_RADARRAPI_COLLECTION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("digitalRelease".equals(fieldName)) {
      instance.setDigitalRelease(jsonParser.getValueAsString());
    } else if ("downloaded".equals(fieldName)) {
      // The VALUE_NULL check matters because getValueAsBoolean returns false for null, so without
      // it a JSON null would become false. Other values are coerced: 1 gives true, and "yes" gives
      // false.
      instance.setDownloaded(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("genres".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(jsonParser.getValueAsString());
        }
        instance.setGenres(collection2);
      } else {
        instance.setGenres(null);
      }
    } else if ("hasFile".equals(fieldName)) {
      instance.setHasFile(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("id".equals(fieldName)) {
      // The same null guard applies to integers, because getValueAsInt would give 0 for null. A
      // numeric string such as "42" gives 42, and text that is not a number gives 0.
      instance.setId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("images".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Image> collection3 = new ArrayList<Image>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through the Image mapper, which receives the parser on that
          // element's start token.
          collection3.add(COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setImages(collection3);
      } else {
        instance.setImages(null);
      }
    } else if ("imdbId".equals(fieldName)) {
      instance.setImdbId(jsonParser.getValueAsString());
    } else if ("inCinemas".equals(fieldName)) {
      instance.setInCinemas(jsonParser.getValueAsString());
    } else if ("isExcluded".equals(fieldName)) {
      instance.setIsExcluded(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("isExisting".equals(fieldName)) {
      instance.setIsExisting(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("isRecommendation".equals(fieldName)) {
      instance.setIsRecommendation(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("lastInfoSync".equals(fieldName)) {
      instance.setLastInfoSync(jsonParser.getValueAsString());
    } else if ("minimumAvailability".equals(fieldName)) {
      instance.setMinimumAvailability(jsonParser.getValueAsString());
    } else if ("monitored".equals(fieldName)) {
      instance.setMonitored(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("movieFile".equals(fieldName)) {
      instance.setMovieFile(COM_SOLVONIX_NZB360_RADARRAPI_MOVIEFILE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("overview".equals(fieldName)) {
      instance.setOverview(jsonParser.getValueAsString());
    } else if ("path".equals(fieldName)) {
      instance.setPath(jsonParser.getValueAsString());
    } else if ("physicalRelease".equals(fieldName)) {
      instance.setPhysicalRelease(jsonParser.getValueAsString());
    } else if ("profileId".equals(fieldName)) {
      instance.setProfileId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("qualityProfileId".equals(fieldName)) {
      instance.setQualityProfileId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("ratings".equals(fieldName)) {
      instance.setRatings(COM_SOLVONIX_NZB360_RADARRAPI_RATINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("runtime".equals(fieldName)) {
      instance.setRuntime(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("sizeOnDisk".equals(fieldName)) {
      // This is read as a long, so byte counts above 2147483647, the int limit, keep their value
      // where getValueAsInt would not.
      instance.setSizeOnDisk(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
    } else if ("sortTitle".equals(fieldName)) {
      instance.setSortTitle(jsonParser.getValueAsString());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString());
    } else if ("studio".equals(fieldName)) {
      instance.setStudio(jsonParser.getValueAsString());
    } else if ("tags".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection4 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null elements are kept in place as null entries, so [1,null,2] parses to a list of
          // three. Other elements are read with getValueAsInt.
          collection4.add(jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.setTags(collection4);
      } else {
        instance.setTags(null);
      }
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString());
    } else if ("titleSlug".equals(fieldName)) {
      instance.setTitleSlug(jsonParser.getValueAsString());
    } else if ("tmdbId".equals(fieldName)) {
      instance.setTmdbId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("website".equals(fieldName)) {
      instance.setWebsite(jsonParser.getValueAsString());
    } else if ("year".equals(fieldName)) {
      instance.setYear(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("youTubeTrailerId".equals(fieldName)) {
      instance.setYouTubeTrailerId(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Movie object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAdded() != null) {
      jsonGenerator.writeStringField("added", object.getAdded());
    }
    List<String> lslist1 = object.getAlternativeTitles();
    if (lslist1 != null) {
      // The array is closed by the writeEndArray after the loop. Null elements are skipped, so
      // ["a",null,"b"] is written as ["a","b"].
      Iterator lsiter1 = JsonArrays.writeArrayField(jsonGenerator, "alternativeTitles", lslist1);
      while (lsiter1.hasNext()) {
        String object2 = (String) lsiter1.next();
        if (object2 != null) {
          jsonGenerator.writeString(object2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getCertification() != null) {
      jsonGenerator.writeStringField("certification", object.getCertification());
    }
    if (object.getCleanTitle() != null) {
      jsonGenerator.writeStringField("cleanTitle", object.getCleanTitle());
    }
    if (object.getCollection() != null) {
      jsonGenerator.writeFieldName("collection");
      // The field name is written first, then the nested mapper writes the object value with its
      // own braces.
      COM_SOLVONIX_NZB360_RADARRAPI_COLLECTION__JSONOBJECTMAPPER.serialize(object.getCollection(), jsonGenerator, true);
    }
    if (object.getDigitalRelease() != null) {
      jsonGenerator.writeStringField("digitalRelease", object.getDigitalRelease());
    }
    if (object.getDownloaded() != null) {
      // The Boolean is unboxed here, which is why the null check above is needed: a null would
      // throw NullPointerException.
      jsonGenerator.writeBooleanField("downloaded", object.getDownloaded());
    }
    List<String> lslist2 = object.getGenres();
    if (lslist2 != null) {
      Iterator lsiter2 = JsonArrays.writeArrayField(jsonGenerator, "genres", lslist2);
      while (lsiter2.hasNext()) {
        String object3 = (String) lsiter2.next();
        if (object3 != null) {
          jsonGenerator.writeString(object3);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getHasFile() != null) {
      jsonGenerator.writeBooleanField("hasFile", object.getHasFile());
    }
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    List<Image> lslist3 = object.getImages();
    if (lslist3 != null) {
      Iterator lsiter3 = JsonArrays.writeArrayField(jsonGenerator, "images", lslist3);
      while (lsiter3.hasNext()) {
        Image object4 = (Image) lsiter3.next();
        if (object4 != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.serialize(object4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getImdbId() != null) {
      jsonGenerator.writeStringField("imdbId", object.getImdbId());
    }
    if (object.getInCinemas() != null) {
      jsonGenerator.writeStringField("inCinemas", object.getInCinemas());
    }
    if (object.getIsExcluded() != null) {
      jsonGenerator.writeBooleanField("isExcluded", object.getIsExcluded());
    }
    if (object.getIsExisting() != null) {
      jsonGenerator.writeBooleanField("isExisting", object.getIsExisting());
    }
    if (object.getIsRecommendation() != null) {
      jsonGenerator.writeBooleanField("isRecommendation", object.getIsRecommendation());
    }
    if (object.getLastInfoSync() != null) {
      jsonGenerator.writeStringField("lastInfoSync", object.getLastInfoSync());
    }
    if (object.getMinimumAvailability() != null) {
      jsonGenerator.writeStringField("minimumAvailability", object.getMinimumAvailability());
    }
    if (object.getMonitored() != null) {
      jsonGenerator.writeBooleanField("monitored", object.getMonitored());
    }
    if (object.getMovieFile() != null) {
      jsonGenerator.writeFieldName("movieFile");
      COM_SOLVONIX_NZB360_RADARRAPI_MOVIEFILE__JSONOBJECTMAPPER.serialize(object.getMovieFile(), jsonGenerator, true);
    }
    if (object.getOverview() != null) {
      jsonGenerator.writeStringField("overview", object.getOverview());
    }
    if (object.getPath() != null) {
      jsonGenerator.writeStringField("path", object.getPath());
    }
    if (object.getPhysicalRelease() != null) {
      jsonGenerator.writeStringField("physicalRelease", object.getPhysicalRelease());
    }
    if (object.getProfileId() != null) {
      jsonGenerator.writeNumberField("profileId", object.getProfileId());
    }
    if (object.getQualityProfileId() != null) {
      jsonGenerator.writeNumberField("qualityProfileId", object.getQualityProfileId());
    }
    if (object.getRatings() != null) {
      jsonGenerator.writeFieldName("ratings");
      COM_SOLVONIX_NZB360_RADARRAPI_RATINGS__JSONOBJECTMAPPER.serialize(object.getRatings(), jsonGenerator, true);
    }
    if (object.getRuntime() != null) {
      jsonGenerator.writeNumberField("runtime", object.getRuntime());
    }
    if (object.getSizeOnDisk() != null) {
      jsonGenerator.writeNumberField("sizeOnDisk", object.getSizeOnDisk());
    }
    if (object.getSortTitle() != null) {
      jsonGenerator.writeStringField("sortTitle", object.getSortTitle());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getStudio() != null) {
      jsonGenerator.writeStringField("studio", object.getStudio());
    }
    List<Integer> lslist4 = object.getTags();
    if (lslist4 != null) {
      Iterator lsiter4 = JsonArrays.writeArrayField(jsonGenerator, "tags", lslist4);
      while (lsiter4.hasNext()) {
        Integer object5 = (Integer) lsiter4.next();
        if (object5 != null) {
          // Null tags are dropped here even though parse keeps them, so [1,null,2] read in and
          // written back becomes [1,2].
          jsonGenerator.writeNumber(object5);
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
    if (object.getWebsite() != null) {
      jsonGenerator.writeStringField("website", object.getWebsite());
    }
    if (object.getYear() != null) {
      jsonGenerator.writeNumberField("year", object.getYear());
    }
    if (object.getYouTubeTrailerId() != null) {
      jsonGenerator.writeStringField("youTubeTrailerId", object.getYouTubeTrailerId());
    }
    // This closes only the object this call opened. The order of the writes above fixes the key
    // order of the output.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
