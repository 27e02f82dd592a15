package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonGeneratorHelper;
import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Reads and writes Movie by the keys listed below. A key with no matching branch in parseField
 * leaves the Movie unchanged, and a missing key keeps the Movie field default.
 */
public final class Movie$$JsonObjectMapper extends JsonMapper<Movie> {
  /**
   * The nested mappers are looked up once when the class loads and are shared by every Movie
   * parsed or written.
   */
  private static final JsonMapper<Collection> COM_SOLVONIX_NZB360_RADARRAPI_COLLECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Collection.class);
  private static final JsonMapper<Image> COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
  private static final JsonMapper<MovieFile> COM_SOLVONIX_NZB360_RADARRAPI_MOVIEFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MovieFile.class);
  private static final JsonMapper<Ratings> COM_SOLVONIX_NZB360_RADARRAPI_RATINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Ratings.class);

  @Override
  public Movie parse(j43 jsonParser) throws JsonParseException {
    Movie instance = new Movie();
    // The START_OBJECT test below needs a current token, so when t is still null, e0 is called
    // first.
    if (((as4)jsonParser).t == null) {
      jsonParser.e0();
    }
    // Any value other than an object, such as JSON null or an array, gives null rather than an
    // empty Movie.
    if (((as4)jsonParser).t != JsonToken.START_OBJECT) {
      jsonParser.i0();
      return null;
    }
    // Each pass takes the key name and then passes its value to parseField. i0 follows every
    // field, whether or not parseField recognised the key.
    while (jsonParser.e0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.e0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.i0();
    }
    return instance;
  }

  @Override
  public void parseField(Movie instance, String fieldName, j43 jsonParser) throws JsonParseException {
    if ("added".equals(fieldName)) {
      instance.setAdded(jsonParser.V());
    } else if ("alternativeTitles".equals(fieldName)) {
      // Any token other than START_ARRAY, including VALUE_NULL, sets the list to null. Only a real
      // array, even [], gives a list.
      if (((as4)jsonParser).t == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.V());
        }
        instance.setAlternativeTitles(collection1);
      } else {
        instance.setAlternativeTitles(null);
      }
    } else if ("certification".equals(fieldName)) {
      instance.setCertification(jsonParser.V());
    } else if ("cleanTitle".equals(fieldName)) {
      instance.setCleanTitle(jsonParser.V());
    } else if ("collection".equals(fieldName)) {
      instance.setCollection(COM_SOLVONIX_NZB360_RADARRAPI_COLLECTION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("digitalRelease".equals(fieldName)) {
      instance.setDigitalRelease(jsonParser.V());
    } else if ("downloaded".equals(fieldName)) {
      // Boolean and number keys turn VALUE_NULL into Java null. Every other token goes to the
      // typed read.
      instance.setDownloaded(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    } else if ("genres".equals(fieldName)) {
      if (((as4)jsonParser).t == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          collection2.add(jsonParser.V());
        }
        instance.setGenres(collection2);
      } else {
        instance.setGenres(null);
      }
    } else if ("hasFile".equals(fieldName)) {
      instance.setHasFile(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    } else if ("id".equals(fieldName)) {
      instance.setId(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("images".equals(fieldName)) {
      if (((as4)jsonParser).t == JsonToken.START_ARRAY) {
        ArrayList<Image> collection3 = new ArrayList<Image>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          collection3.add(COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setImages(collection3);
      } else {
        instance.setImages(null);
      }
    } else if ("imdbId".equals(fieldName)) {
      instance.setImdbId(jsonParser.V());
    } else if ("inCinemas".equals(fieldName)) {
      instance.setInCinemas(jsonParser.V());
    } else if ("isExcluded".equals(fieldName)) {
      // "isExcluded": null replaces the false default with null. The same holds for isExisting and
      // isRecommendation.
      instance.setIsExcluded(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    } else if ("isExisting".equals(fieldName)) {
      instance.setIsExisting(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    } else if ("isRecommendation".equals(fieldName)) {
      instance.setIsRecommendation(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    } else if ("lastInfoSync".equals(fieldName)) {
      instance.setLastInfoSync(jsonParser.V());
    } else if ("minimumAvailability".equals(fieldName)) {
      instance.setMinimumAvailability(jsonParser.V());
    } else if ("monitored".equals(fieldName)) {
      instance.setMonitored(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.E()) : null);
    } else if ("movieFile".equals(fieldName)) {
      instance.setMovieFile(COM_SOLVONIX_NZB360_RADARRAPI_MOVIEFILE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("overview".equals(fieldName)) {
      instance.setOverview(jsonParser.V());
    } else if ("path".equals(fieldName)) {
      instance.setPath(jsonParser.V());
    } else if ("physicalRelease".equals(fieldName)) {
      instance.setPhysicalRelease(jsonParser.V());
    } else if ("profileId".equals(fieldName)) {
      instance.setProfileId(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("qualityProfileId".equals(fieldName)) {
      instance.setQualityProfileId(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("ratings".equals(fieldName)) {
      instance.setRatings(COM_SOLVONIX_NZB360_RADARRAPI_RATINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("runtime".equals(fieldName)) {
      instance.setRuntime(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("sizeOnDisk".equals(fieldName)) {
      // sizeOnDisk is the only field read through S into a Long. The other numbers use Q and
      // Integer.
      instance.setSizeOnDisk(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.S()) : null);
    } else if ("sortTitle".equals(fieldName)) {
      instance.setSortTitle(jsonParser.V());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.V());
    } else if ("studio".equals(fieldName)) {
      instance.setStudio(jsonParser.V());
    } else if ("tags".equals(fieldName)) {
      if (((as4)jsonParser).t == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection4 = new ArrayList<Integer>();
        while (jsonParser.e0() != JsonToken.END_ARRAY) {
          // Null entries in tags are kept as null. serialize drops them, so [1, null, 2] is
          // written back as [1, 2].
          collection4.add(((as4)jsonParser).t == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.Q()));
        }
        instance.setTags(collection4);
      } else {
        instance.setTags(null);
      }
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.V());
    } else if ("titleSlug".equals(fieldName)) {
      instance.setTitleSlug(jsonParser.V());
    } else if ("tmdbId".equals(fieldName)) {
      instance.setTmdbId(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("website".equals(fieldName)) {
      instance.setWebsite(jsonParser.V());
    } else if ("year".equals(fieldName)) {
      instance.setYear(((as4)jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null);
    } else if ("youTubeTrailerId".equals(fieldName)) {
      instance.setYouTubeTrailerId(jsonParser.V());
    }
  }

  @Override
  public void serialize(Movie object, z33 jsonGenerator, boolean writeStartAndEnd) throws StreamConstraintsException {
    // With false, the caller has already opened the enclosing object and only fields are written.
    // Nested objects below always pass true so that each one gets its own braces.
    if (writeStartAndEnd) {
      jsonGenerator.i0();
    }
    // Null fields are left out rather than written as null. A Movie whose isExcluded is null
    // therefore writes no key, and parsing that output gives false.
    if (object.getAdded() != null) {
      jsonGenerator.o0("added", object.getAdded());
    }
    List<String> lslist1 = object.getAlternativeTitles();
    if (lslist1 != null) {
      // A null list skips the key completely. Null elements inside a list are dropped, so ["a",
      // null, "b"] comes back as ["a", "b"].
      Iterator lsiter1 = JsonGeneratorHelper.startArrayField(jsonGenerator, "alternativeTitles", lslist1);
      while (lsiter1.hasNext()) {
        String object2 = (String) lsiter1.next();
        if (object2 != null) {
          jsonGenerator.n0(object2);
        }
      }
      jsonGenerator.t();
    }
    if (object.getCertification() != null) {
      jsonGenerator.o0("certification", object.getCertification());
    }
    if (object.getCleanTitle() != null) {
      jsonGenerator.o0("cleanTitle", object.getCleanTitle());
    }
    // The key is written here, and the Collection mapper then writes the object value under it.
    if (object.getCollection() != null) {
      jsonGenerator.x("collection");
      COM_SOLVONIX_NZB360_RADARRAPI_COLLECTION__JSONOBJECTMAPPER.serialize(object.getCollection(), jsonGenerator, true);
    }
    if (object.getDigitalRelease() != null) {
      jsonGenerator.o0("digitalRelease", object.getDigitalRelease());
    }
    if (object.getDownloaded() != null) {
      jsonGenerator.h("downloaded", object.getDownloaded());
    }
    List<String> lslist2 = object.getGenres();
    if (lslist2 != null) {
      Iterator lsiter2 = JsonGeneratorHelper.startArrayField(jsonGenerator, "genres", lslist2);
      while (lsiter2.hasNext()) {
        String object3 = (String) lsiter2.next();
        if (object3 != null) {
          jsonGenerator.n0(object3);
        }
      }
      jsonGenerator.t();
    }
    if (object.getHasFile() != null) {
      jsonGenerator.h("hasFile", object.getHasFile());
    }
    if (object.getId() != null) {
      jsonGenerator.S(object.getId(), "id");
    }
    List<Image> lslist3 = object.getImages();
    if (lslist3 != null) {
      Iterator lsiter3 = JsonGeneratorHelper.startArrayField(jsonGenerator, "images", lslist3);
      while (lsiter3.hasNext()) {
        Image object4 = (Image) lsiter3.next();
        if (object4 != null) {
          COM_SOLVONIX_NZB360_RADARRAPI_IMAGE__JSONOBJECTMAPPER.serialize(object4, jsonGenerator, true);
        }
      }
      jsonGenerator.t();
    }
    if (object.getImdbId() != null) {
      jsonGenerator.o0("imdbId", object.getImdbId());
    }
    if (object.getInCinemas() != null) {
      jsonGenerator.o0("inCinemas", object.getInCinemas());
    }
    if (object.getIsExcluded() != null) {
      jsonGenerator.h("isExcluded", object.getIsExcluded());
    }
    if (object.getIsExisting() != null) {
      jsonGenerator.h("isExisting", object.getIsExisting());
    }
    if (object.getIsRecommendation() != null) {
      jsonGenerator.h("isRecommendation", object.getIsRecommendation());
    }
    if (object.getLastInfoSync() != null) {
      jsonGenerator.o0("lastInfoSync", object.getLastInfoSync());
    }
    if (object.getMinimumAvailability() != null) {
      jsonGenerator.o0("minimumAvailability", object.getMinimumAvailability());
    }
    if (object.getMonitored() != null) {
      jsonGenerator.h("monitored", object.getMonitored());
    }
    if (object.getMovieFile() != null) {
      jsonGenerator.x("movieFile");
      COM_SOLVONIX_NZB360_RADARRAPI_MOVIEFILE__JSONOBJECTMAPPER.serialize(object.getMovieFile(), jsonGenerator, true);
    }
    if (object.getOverview() != null) {
      jsonGenerator.o0("overview", object.getOverview());
    }
    if (object.getPath() != null) {
      jsonGenerator.o0("path", object.getPath());
    }
    if (object.getPhysicalRelease() != null) {
      jsonGenerator.o0("physicalRelease", object.getPhysicalRelease());
    }
    if (object.getProfileId() != null) {
      jsonGenerator.S(object.getProfileId(), "profileId");
    }
    if (object.getQualityProfileId() != null) {
      jsonGenerator.S(object.getQualityProfileId(), "qualityProfileId");
    }
    if (object.getRatings() != null) {
      jsonGenerator.x("ratings");
      COM_SOLVONIX_NZB360_RADARRAPI_RATINGS__JSONOBJECTMAPPER.serialize(object.getRatings(), jsonGenerator, true);
    }
    if (object.getRuntime() != null) {
      jsonGenerator.S(object.getRuntime(), "runtime");
    }
    if (object.getSizeOnDisk() != null) {
      // sizeOnDisk is written with V as a Long, matching how it is read, so large sizes are not
      // cut down to int.
      jsonGenerator.V(object.getSizeOnDisk(), "sizeOnDisk");
    }
    if (object.getSortTitle() != null) {
      jsonGenerator.o0("sortTitle", object.getSortTitle());
    }
    if (object.getStatus() != null) {
      jsonGenerator.o0("status", object.getStatus());
    }
    if (object.getStudio() != null) {
      jsonGenerator.o0("studio", object.getStudio());
    }
    List<Integer> lslist4 = object.getTags();
    if (lslist4 != null) {
      Iterator lsiter4 = JsonGeneratorHelper.startArrayField(jsonGenerator, "tags", lslist4);
      while (lsiter4.hasNext()) {
        Integer object5 = (Integer) lsiter4.next();
        if (object5 != null) {
          jsonGenerator.G(object5);
        }
      }
      jsonGenerator.t();
    }
    if (object.getTitle() != null) {
      jsonGenerator.o0("title", object.getTitle());
    }
    if (object.getTitleSlug() != null) {
      jsonGenerator.o0("titleSlug", object.getTitleSlug());
    }
    if (object.getTmdbId() != null) {
      jsonGenerator.S(object.getTmdbId(), "tmdbId");
    }
    if (object.getWebsite() != null) {
      jsonGenerator.o0("website", object.getWebsite());
    }
    if (object.getYear() != null) {
      jsonGenerator.S(object.getYear(), "year");
    }
    if (object.getYouTubeTrailerId() != null) {
      jsonGenerator.o0("youTubeTrailerId", object.getYouTubeTrailerId());
    }
    // This must match the opening check at the start of the method, or the object is left unclosed
    // or closed twice.
    if (writeStartAndEnd) {
      jsonGenerator.w();
    }
  }
}
