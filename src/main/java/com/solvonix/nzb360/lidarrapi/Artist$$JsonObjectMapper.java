/*
 * Converts Artist objects to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse walks the tokens of one JSON object and hands each key,
 * with the parser on its value, to parseField. parseField matches the key to a setter and reads
 * scalars directly and arrays element by element. Nested objects go through mappers for Ratings,
 * Statistics and Image, or through type converters for Link and Tag. serialize writes the same
 * keys back and leaves out every property whose getter returns null. The three nested mappers are
 * fetched when the class initialises; the two converters are fetched on first use.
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

public final class Artist$$JsonObjectMapper extends JsonMapper<Artist> {
  /**
   * These nested mappers are resolved once, through LoganSquare.mapperFor, when this class
   * initialises, and are shared by every parse and serialize call.
   */
  private static final JsonMapper<Statistics> COM_SOLVONIX_NZB360_LIDARRAPI_STATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Statistics.class);
  private static final JsonMapper<Ratings> COM_SOLVONIX_NZB360_LIDARRAPI_RATINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Ratings.class);
  private static final JsonMapper<Image> COM_SOLVONIX_NZB360_LIDARRAPI_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

  /**
   * Cache for the Link converter; it stays null until the getter below first runs.
   */
  private static TypeConverter<Link> com_solvonix_nzb360_lidarrapi_Link_type_converter;

  /**
   * Looks up the registered Link converter on the first call and returns the cached instance
   * afterwards, so each Links element costs a field read instead of a registry lookup.
   */
  private static final TypeConverter<Link> getcom_solvonix_nzb360_lidarrapi_Link_type_converter() {
    if (com_solvonix_nzb360_lidarrapi_Link_type_converter == null) {
      com_solvonix_nzb360_lidarrapi_Link_type_converter = LoganSquare.typeConverterFor(Link.class);
    }
    return com_solvonix_nzb360_lidarrapi_Link_type_converter;
  }

  private static TypeConverter<Tag> com_solvonix_nzb360_lidarrapi_Tag_type_converter;

  /**
   * Same lazy lookup and caching as the Link getter, for Tag.
   */
  private static final TypeConverter<Tag> getcom_solvonix_nzb360_lidarrapi_Tag_type_converter() {
    if (com_solvonix_nzb360_lidarrapi_Tag_type_converter == null) {
      com_solvonix_nzb360_lidarrapi_Tag_type_converter = LoganSquare.typeConverterFor(Tag.class);
    }
    return com_solvonix_nzb360_lidarrapi_Tag_type_converter;
  }

  @Override
  public Artist parse(JsonParser jsonParser) throws java.io.IOException {
    Artist instance = new Artist();
    // A fresh parser has no current token, so advancing once puts it on the first token. A parser
    // already positioned by a caller, such as an enclosing mapper, is left where it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array here yields null. skipChildren consumes an array, so the
    // caller's parser ends on its closing token.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String s = jsonParser.currentName();
      jsonParser.nextToken();
      parseField(instance, s, jsonParser);
      // Needed for keys that parseField does not recognise: an object or array value is skipped to
      // its closing token, so its inner keys are not read as Artist keys. For scalars, and for
      // arrays that parseField already consumed, the parser is not on a start token and this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Artist instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("Added".equals(fieldName)) {
      instance.setAdded(jsonParser.getValueAsString());
    } else if ("AlbumFolder".equals(fieldName)) {
      // For nullable scalars a JSON null stores null; otherwise Jackson converts the value. true,
      // a nonzero number or the string "true" gives true, and a value that cannot be converted
      // falls back to Jackson's default, false here and 0 in the numeric branches.
      instance.setAlbumFolder(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("ArtistMetadataId".equals(fieldName)) {
      instance.setArtistMetadataId(jsonParser.getValueAsString());
    } else if ("artistName".equals(fieldName)) {
      instance.setArtistName(jsonParser.getValueAsString());
    } else if ("ArtistType".equals(fieldName)) {
      instance.setArtistType(jsonParser.getValueAsString());
    } else if ("CleanName".equals(fieldName)) {
      instance.setCleanName(jsonParser.getValueAsString());
    } else if ("Disambiguation".equals(fieldName)) {
      instance.setDisambiguation(jsonParser.getValueAsString());
    } else if ("DiscogsId".equals(fieldName)) {
      instance.setDiscogsId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
    } else if ("Ended".equals(fieldName)) {
      instance.setEnded(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("ForeignArtistId".equals(fieldName)) {
      instance.setForeignArtistId(jsonParser.getValueAsString());
    } else if ("Genres".equals(fieldName)) {
      // An array becomes a new list in element order. Any other token, null included, sets Genres
      // to null, whereas a missing key leaves the property untouched. Each element goes through
      // getValueAsString, so ["Rock",null] gives a list holding "Rock" and null.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString());
        }
        instance.setGenres(list);
      } else {
        instance.setGenres(null);
      }
    } else if ("Images".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Image> list = new ArrayList<Image>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The Image mapper gets the parser on each element's first token. It must leave the
          // parser on that element's last token, so that the loop's nextToken reaches the next
          // element or END_ARRAY.
          list.add(COM_SOLVONIX_NZB360_LIDARRAPI_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setImages(list);
      } else {
        instance.setImages(null);
      }
    } else if ("LanguageProfileId".equals(fieldName)) {
      instance.setLanguageProfileId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
    } else if ("LastInfoSync".equals(fieldName)) {
      instance.setLastInfoSync(jsonParser.getValueAsString());
    } else if ("Links".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Link> list = new ArrayList<Link>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Links elements are read by the Link type converter instead of a JsonMapper, and the
          // loop relies on it consuming exactly one element per call; Tags below works the same
          // way.
          list.add(getcom_solvonix_nzb360_lidarrapi_Link_type_converter().parse(jsonParser));
        }
        instance.setLinks(list);
      } else {
        instance.setLinks(null);
      }
    } else if ("MetadataProfileId".equals(fieldName)) {
      instance.setMetadataProfileId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("MonitorNewItems".equals(fieldName)) {
      instance.setMonitorNewItems(jsonParser.getValueAsString());
    } else if ("Monitored".equals(fieldName)) {
      instance.setMonitored(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("Overview".equals(fieldName)) {
      instance.setOverview(jsonParser.getValueAsString());
    } else if ("Path".equals(fieldName)) {
      instance.setPath(jsonParser.getValueAsString());
    } else if ("QualityProfileId".equals(fieldName)) {
      instance.setQualityProfileId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("Ratings".equals(fieldName)) {
      // Ratings and Statistics are parsed by their own mappers from the current value token,
      // whatever it is, and the result, possibly null, is stored as returned.
      instance.setRatings(COM_SOLVONIX_NZB360_LIDARRAPI_RATINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("SortName".equals(fieldName)) {
      instance.setSortName(jsonParser.getValueAsString());
    } else if ("Statistics".equals(fieldName)) {
      instance.setStatistics(COM_SOLVONIX_NZB360_LIDARRAPI_STATISTICS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("Status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString());
    } else if ("TadbId".equals(fieldName)) {
      instance.setTadbId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
    } else if ("Tags".equals(fieldName)) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Tag> list = new ArrayList<Tag>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(getcom_solvonix_nzb360_lidarrapi_Tag_type_converter().parse(jsonParser));
        }
        instance.setTags(list);
      } else {
        instance.setTags(null);
      }
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    }
  }

  @Override
  public void serialize(Artist object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAdded() != null) {
      jsonGenerator.writeStringField("Added", object.getAdded());
    }
    if (object.getAlbumFolder() != null) {
      jsonGenerator.writeBooleanField("AlbumFolder", object.getAlbumFolder().booleanValue());
    }
    if (object.getArtistMetadataId() != null) {
      jsonGenerator.writeStringField("ArtistMetadataId", object.getArtistMetadataId());
    }
    if (object.getArtistName() != null) {
      jsonGenerator.writeStringField("artistName", object.getArtistName());
    }
    if (object.getArtistType() != null) {
      jsonGenerator.writeStringField("ArtistType", object.getArtistType());
    }
    if (object.getCleanName() != null) {
      jsonGenerator.writeStringField("CleanName", object.getCleanName());
    }
    if (object.getDisambiguation() != null) {
      jsonGenerator.writeStringField("Disambiguation", object.getDisambiguation());
    }
    if (object.getDiscogsId() != null) {
      jsonGenerator.writeNumberField("DiscogsId", object.getDiscogsId());
    }
    if (object.getEnded() != null) {
      jsonGenerator.writeBooleanField("Ended", object.getEnded().booleanValue());
    }
    if (object.getForeignArtistId() != null) {
      jsonGenerator.writeStringField("ForeignArtistId", object.getForeignArtistId());
    }
    // A list is written whenever the list itself is non-null. Null elements are dropped, so
    // "Rock", null, "Jazz" is written as ["Rock","Jazz"] and reads back with two entries.
    List<String> lparamList = object.getGenres();
    if (lparamList != null) {
      // JsonArrays.writeArrayField gets the key and the list and returns the iterator that drives
      // the element loop; writeEndArray after the loop closes the array for this key.
      Iterator<String> __iterator_lparamList = JsonArrays.writeArrayField(jsonGenerator, "Genres", lparamList);
      while (__iterator_lparamList.hasNext()) {
        String _item = __iterator_lparamList.next();
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Image> lparamList2 = object.getImages();
    if (lparamList2 != null) {
      Iterator<Image> __iterator_lparamList2 = JsonArrays.writeArrayField(jsonGenerator, "Images", lparamList2);
      while (__iterator_lparamList2.hasNext()) {
        Image _item = __iterator_lparamList2.next();
        if (_item != null) {
          // Each Image is written with writeStartAndEnd set to true, so it gets its own braces as
          // an array element.
          COM_SOLVONIX_NZB360_LIDARRAPI_IMAGE__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getLanguageProfileId() != null) {
      jsonGenerator.writeNumberField("LanguageProfileId", object.getLanguageProfileId());
    }
    if (object.getLastInfoSync() != null) {
      jsonGenerator.writeStringField("LastInfoSync", object.getLastInfoSync());
    }
    List<Link> lparamList3 = object.getLinks();
    if (lparamList3 != null) {
      Iterator<Link> __iterator_lparamList3 = JsonArrays.writeArrayField(jsonGenerator, "Links", lparamList3);
      while (__iterator_lparamList3.hasNext()) {
        Link _item = __iterator_lparamList3.next();
        if (_item != null) {
          // A null field name and a false flag make the converter write only the value, which is
          // what an array element needs; Tags uses the same call shape.
          getcom_solvonix_nzb360_lidarrapi_Link_type_converter().serialize(_item, null, false, jsonGenerator);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMetadataProfileId() != null) {
      jsonGenerator.writeNumberField("MetadataProfileId", object.getMetadataProfileId());
    }
    if (object.getMonitorNewItems() != null) {
      jsonGenerator.writeStringField("MonitorNewItems", object.getMonitorNewItems());
    }
    // getMonitored never returns null, because it maps null to false, so this check always passes.
    // "Monitored" is therefore written in every output, as false when the property was never set.
    if (object.getMonitored() != null) {
      jsonGenerator.writeBooleanField("Monitored", object.getMonitored().booleanValue());
    }
    if (object.getOverview() != null) {
      jsonGenerator.writeStringField("Overview", object.getOverview());
    }
    if (object.getPath() != null) {
      jsonGenerator.writeStringField("Path", object.getPath());
    }
    if (object.getQualityProfileId() != null) {
      jsonGenerator.writeNumberField("QualityProfileId", object.getQualityProfileId());
    }
    if (object.getRatings() != null) {
      // The key is written here and the nested mapper is told to write its own braces, which
      // produces "Ratings":{...}; Statistics follows the same pattern.
      jsonGenerator.writeFieldName("Ratings");
      COM_SOLVONIX_NZB360_LIDARRAPI_RATINGS__JSONOBJECTMAPPER.serialize(object.getRatings(), jsonGenerator, true);
    }
    if (object.getSortName() != null) {
      jsonGenerator.writeStringField("SortName", object.getSortName());
    }
    if (object.getStatistics() != null) {
      jsonGenerator.writeFieldName("Statistics");
      COM_SOLVONIX_NZB360_LIDARRAPI_STATISTICS__JSONOBJECTMAPPER.serialize(object.getStatistics(), jsonGenerator, true);
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("Status", object.getStatus());
    }
    if (object.getTadbId() != null) {
      jsonGenerator.writeNumberField("TadbId", object.getTadbId());
    }
    List<Tag> lparamList4 = object.getTags();
    if (lparamList4 != null) {
      Iterator<Tag> __iterator_lparamList4 = JsonArrays.writeArrayField(jsonGenerator, "Tags", lparamList4);
      while (__iterator_lparamList4.hasNext()) {
        Tag _item = __iterator_lparamList4.next();
        if (_item != null) {
          getcom_solvonix_nzb360_lidarrapi_Tag_type_converter().serialize(_item, null, false, jsonGenerator);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getId() != null) {
      // id is written last; the key order of the output follows the order of these blocks, not the
      // order the keys had when parsed.
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
