/*
 * Converts CalendarItem objects to and from JSON as a LoganSquare JsonMapper, streaming tokens
 * with Jackson's JsonParser and JsonGenerator. parse walks one JSON object and hands each key and
 * its value token to parseField, which fills the matching CalendarItem field. It then skips
 * whatever the value still has open, so unknown or partly read values never derail the loop.
 * Nested objects and list elements go to the mappers held in the static fields, which LoganSquare
 * looks up once when the class loads. serialize does the reverse and writes only fields that are
 * non-null.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class CalendarItem$$JsonObjectMapper extends JsonMapper<CalendarItem> {
  /**
   * Each mapper is resolved once and shared by every call; nested artist, ratings, statistics,
   * release, image and untyped values are parsed and written through these.
   */
  private static final JsonMapper<Artist> ARTIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(Artist.class);
  private static final JsonMapper<Object> OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<Statistics> STATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Statistics.class);
  private static final JsonMapper<Release> RELEASE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Release.class);
  private static final JsonMapper<Ratings> RATINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Ratings.class);
  private static final JsonMapper<Image> IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

  @Override
  public CalendarItem parse(JsonParser jsonParser) throws java.io.IOException {
    CalendarItem instance = new CalendarItem();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one; a parser already on a value, as when a parent mapper calls in, is left where it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or a number, yields null instead of an
    // empty CalendarItem; skipChildren steps over an array so the caller's position stays
    // consistent.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and lets parseField consume it.
    // skipChildren then acts only if the parser still sits on START_OBJECT or START_ARRAY: for an
    // unknown key such as "foo": [1, 2] it jumps to the matching END_ARRAY, while after a nested
    // mapper has already reached END_OBJECT it does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.currentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CalendarItem instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    // getValueAsString yields the text of string values and a textual form of other scalars, so 5
    // becomes "5". It gives null for JSON null, objects and arrays.
    if ("albumType".equals(fieldName)) {
      instance.albumType = jsonParser.getValueAsString();
      return;
    }
    if ("anyReleaseOk".equals(fieldName)) {
      // JSON null is kept as null rather than false. Other tokens are coerced: true gives true,
      // and a number gives true only when it is non-zero.
      instance.anyReleaseOk = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
      return;
    }
    if ("artist".equals(fieldName)) {
      instance.artist = ARTIST__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("artistId".equals(fieldName)) {
      // Integers follow the same null rule. getValueAsInt turns a string such as "12" into 12 and
      // falls back to 0 for values it cannot convert, such as "abc" or an object.
      instance.artistId = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
      return;
    }
    if ("disambiguation".equals(fieldName)) {
      instance.disambiguation = jsonParser.getValueAsString();
      return;
    }
    if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
      return;
    }
    if ("foreignAlbumId".equals(fieldName)) {
      instance.foreignAlbumId = jsonParser.getValueAsString();
      return;
    }
    if ("genres".equals(fieldName)) {
      // Only a real array builds a list; null or any other token sets the field to null. Each
      // element is handed to the nested mapper while the parser is on the element's first token,
      // and whatever that mapper returns is added, null included.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Object> collection1 = new ArrayList<Object>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Object object1 = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.genres = collection1;
      } else {
        instance.genres = null;
      }
      return;
    }
    if ("grabbed".equals(fieldName)) {
      instance.grabbed = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
      return;
    }
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
      return;
    }
    if ("images".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Image> collection1 = new ArrayList<Image>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Image object1 = IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.images = collection1;
      } else {
        instance.images = null;
      }
      return;
    }
    if ("links".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Object> collection1 = new ArrayList<Object>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Object object1 = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.links = collection1;
      } else {
        instance.links = null;
      }
      return;
    }
    if ("mediumCount".equals(fieldName)) {
      instance.mediumCount = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
      return;
    }
    if ("monitored".equals(fieldName)) {
      instance.monitored = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
      return;
    }
    if ("overview".equals(fieldName)) {
      instance.overview = jsonParser.getValueAsString();
      return;
    }
    if ("profileId".equals(fieldName)) {
      instance.profileId = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
      return;
    }
    // Nested objects are parsed by the shared mappers starting on the value's first token; what
    // comes back for JSON null depends on those mappers.
    if ("ratings".equals(fieldName)) {
      instance.ratings = RATINGS__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("releaseDate".equals(fieldName)) {
      instance.releaseDate = jsonParser.getValueAsString();
      return;
    }
    if ("releases".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Release> collection1 = new ArrayList<Release>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Release object1 = RELEASE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.releases = collection1;
      } else {
        instance.releases = null;
      }
      return;
    }
    if ("secondaryTypes".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Object> collection1 = new ArrayList<Object>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Object object1 = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.secondaryTypes = collection1;
      } else {
        instance.secondaryTypes = null;
      }
      return;
    }
    if ("statistics".equals(fieldName)) {
      instance.statistics = STATISTICS__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString();
      return;
    }
  }

  @Override
  public void serialize(CalendarItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out instead of written as JSON null, so parsing the output back leaves
    // those fields null as well.
    if (object.albumType != null) {
      jsonGenerator.writeStringField("albumType", object.albumType);
    }
    if (object.anyReleaseOk != null) {
      jsonGenerator.writeBooleanField("anyReleaseOk", object.anyReleaseOk);
    }
    if (object.artist != null) {
      jsonGenerator.writeFieldName("artist");
      ARTIST__JSONOBJECTMAPPER.serialize(object.artist, jsonGenerator, true);
    }
    if (object.artistId != null) {
      jsonGenerator.writeNumberField("artistId", object.artistId);
    }
    if (object.disambiguation != null) {
      jsonGenerator.writeStringField("disambiguation", object.disambiguation);
    }
    if (object.duration != null) {
      jsonGenerator.writeNumberField("duration", object.duration);
    }
    if (object.foreignAlbumId != null) {
      jsonGenerator.writeStringField("foreignAlbumId", object.foreignAlbumId);
    }
    // The list is read once into a local, so the null check and the iteration see the same
    // reference. Null elements are skipped, so a list [a, null, b] is written as a two-element
    // array.
    List<Object> lslocalgenres = object.genres;
    if (lslocalgenres != null) {
      // writes the field name and opens the array before iterating
      Iterator lidistgenres = JsonArrays.writeArrayField(jsonGenerator, "genres", lslocalgenres);
      while (lidistgenres.hasNext()) {
        Object lObject = lidistgenres.next();
        if (lObject != null) {
          OBJECT__JSONOBJECTMAPPER.serialize(lObject, jsonGenerator, false);
        }
      }
      // This closes the array opened by writeArrayField; the two must stay paired or the
      // generator's nesting goes out of step.
      jsonGenerator.writeEndArray();
    }
    if (object.grabbed != null) {
      jsonGenerator.writeBooleanField("grabbed", object.grabbed);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    List<Image> lslocalimages = object.images;
    if (lslocalimages != null) {
      Iterator lidistimages = JsonArrays.writeArrayField(jsonGenerator, "images", lslocalimages);
      while (lidistimages.hasNext()) {
        Image lObject = (Image) lidistimages.next();
        if (lObject != null) {
          IMAGE__JSONOBJECTMAPPER.serialize(lObject, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Object> lslocallinks = object.links;
    if (lslocallinks != null) {
      Iterator lidistlinks = JsonArrays.writeArrayField(jsonGenerator, "links", lslocallinks);
      while (lidistlinks.hasNext()) {
        Object lObject = lidistlinks.next();
        if (lObject != null) {
          OBJECT__JSONOBJECTMAPPER.serialize(lObject, jsonGenerator, false);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.mediumCount != null) {
      jsonGenerator.writeNumberField("mediumCount", object.mediumCount);
    }
    if (object.monitored != null) {
      jsonGenerator.writeBooleanField("monitored", object.monitored);
    }
    if (object.overview != null) {
      jsonGenerator.writeStringField("overview", object.overview);
    }
    if (object.profileId != null) {
      jsonGenerator.writeNumberField("profileId", object.profileId);
    }
    if (object.ratings != null) {
      jsonGenerator.writeFieldName("ratings");
      // Nested objects are written with their own braces, which is why the field name is written
      // first.
      RATINGS__JSONOBJECTMAPPER.serialize(object.ratings, jsonGenerator, true);
    }
    if (object.releaseDate != null) {
      jsonGenerator.writeStringField("releaseDate", object.releaseDate);
    }
    List<Release> lslocalreleases = object.releases;
    if (lslocalreleases != null) {
      Iterator lidistreleases = JsonArrays.writeArrayField(jsonGenerator, "releases", lslocalreleases);
      while (lidistreleases.hasNext()) {
        Release lObject = (Release) lidistreleases.next();
        if (lObject != null) {
          RELEASE__JSONOBJECTMAPPER.serialize(lObject, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Object> lslocalsecondaryTypes = object.secondaryTypes;
    if (lslocalsecondaryTypes != null) {
      Iterator lidistsecondaryTypes = JsonArrays.writeArrayField(jsonGenerator, "secondaryTypes", lslocalsecondaryTypes);
      while (lidistsecondaryTypes.hasNext()) {
        Object lObject = lidistsecondaryTypes.next();
        if (lObject != null) {
          OBJECT__JSONOBJECTMAPPER.serialize(lObject, jsonGenerator, false);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.statistics != null) {
      jsonGenerator.writeFieldName("statistics");
      STATISTICS__JSONOBJECTMAPPER.serialize(object.statistics, jsonGenerator, true);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // This must mirror the opening check at the top so that the braces stay balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
