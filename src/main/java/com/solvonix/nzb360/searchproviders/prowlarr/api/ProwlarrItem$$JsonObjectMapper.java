/*
 * Reads and writes the JSON form of a ProwlarrItem with LoganSquare's streaming Jackson API. parse
 * walks one JSON object and hands each field name, with the parser on its value, to parseField.
 * parseField sets the matching public field of a new ProwlarrItem. serialize writes the non-null
 * fields back out in a fixed order. Category elements go through the Category mapper and indexer
 * flag elements through the generic Object mapper; both mappers are looked up once when the class
 * loads. Unknown field names are ignored and their values skipped.
 */
package com.solvonix.nzb360.searchproviders.prowlarr.api;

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

public final class ProwlarrItem$$JsonObjectMapper extends JsonMapper<ProwlarrItem> {
  /**
   * Generic mapper for untyped values, used for each indexerFlags element because that list can
   * hold any JSON value.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * Mapper for each element of categories, resolved once and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<Category> COM_SOLVONIX_NZB360_SEARCHPROVIDERS_PROWLARR_API_CATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Category.class);

  @Override
  public ProwlarrItem parse(JsonParser ProwlarrItem) throws java.io.IOException {
    // Created before the token checks, so it is simply discarded when the input is not an object.
    ProwlarrItem instance = new ProwlarrItem();
    // A fresh parser has no current token yet, so it is advanced to the first token. A parser that
    // an enclosing loop has already placed on this object's START_OBJECT, as in the categories
    // loop, is used as is.
    if (ProwlarrItem.currentToken() == null) {
      ProwlarrItem.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null. skipChildren
    // consumes an array value, so the caller's parser stays aligned on what follows.
    if (ProwlarrItem.currentToken() != JsonToken.START_OBJECT) {
      ProwlarrItem.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and dispatches it. The loop ends at this
    // object's own END_OBJECT, because nested values are consumed before the next nextToken.
    while (ProwlarrItem.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = ProwlarrItem.getCurrentName();
      ProwlarrItem.nextToken();
      parseField(instance, fieldName, ProwlarrItem);
      // For an unknown field whose value is an object or array, this skips the whole value, so the
      // next nextToken lands on the following field name. After a handled array the token is
      // END_ARRAY and this does nothing.
      ProwlarrItem.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProwlarrItem instance, String fieldName, JsonParser ProwlarrItem) throws java.io.IOException {
    if ("age".equals(fieldName)) {
      instance.age = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Integer) ProwlarrItem.getIntValue() : null;
    } else if ("ageHours".equals(fieldName)) {
      instance.ageHours = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Double) ProwlarrItem.getDoubleValue() : null;
    } else if ("ageMinutes".equals(fieldName)) {
      instance.ageMinutes = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Double) ProwlarrItem.getDoubleValue() : null;
    } else if ("approved".equals(fieldName)) {
      instance.approved = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Boolean) ProwlarrItem.getBooleanValue() : null;
    } else if ("categories".equals(fieldName)) {
      // Only a real array is read. Any other token, including null, sets categories to null. Each
      // loop step moves onto the next element's first token, which the Category mapper's parse
      // takes as its current token.
      if (ProwlarrItem.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> categoriesList = new ArrayList<Category>();
        while (ProwlarrItem.nextToken() != JsonToken.END_ARRAY) {
          categoriesList.add(COM_SOLVONIX_NZB360_SEARCHPROVIDERS_PROWLARR_API_CATEGORY__JSONOBJECTMAPPER.parse(ProwlarrItem));
        }
        instance.categories = categoriesList;
      } else {
        instance.categories = null;
      }
    } else if ("commentUrl".equals(fieldName)) {
      instance.commentUrl = ProwlarrItem.getText();
    } else if ("downloadUrl".equals(fieldName)) {
      instance.downloadUrl = ProwlarrItem.getText();
    } else if ("files".equals(fieldName)) {
      instance.files = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Integer) ProwlarrItem.getIntValue() : null;
    } else if ("grabs".equals(fieldName)) {
      instance.grabs = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Integer) ProwlarrItem.getIntValue() : null;
    } else if ("guid".equals(fieldName)) {
      instance.guid = ProwlarrItem.getText();
    } else if ("imdbId".equals(fieldName)) {
      instance.imdbId = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Integer) ProwlarrItem.getIntValue() : null;
    } else if ("indexer".equals(fieldName)) {
      instance.indexer = ProwlarrItem.getText();
    } else if ("indexerFlags".equals(fieldName)) {
      // Same array pattern as categories, but each element is read by the generic Object mapper.
      if (ProwlarrItem.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Object> indexerFlagsList = new ArrayList<Object>();
        while (ProwlarrItem.nextToken() != JsonToken.END_ARRAY) {
          indexerFlagsList.add(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(ProwlarrItem));
        }
        instance.indexerFlags = indexerFlagsList;
      } else {
        instance.indexerFlags = null;
      }
    } else if ("indexerId".equals(fieldName)) {
      instance.indexerId = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Integer) ProwlarrItem.getIntValue() : null;
    } else if ("infoUrl".equals(fieldName)) {
      instance.infoUrl = ProwlarrItem.getText();
    } else if ("leechers".equals(fieldName)) {
      instance.leechers = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Integer) ProwlarrItem.getIntValue() : null;
    } else if ("posterUrl".equals(fieldName)) {
      instance.posterUrl = ProwlarrItem.getText();
    } else if ("protocol".equals(fieldName)) {
      instance.protocol = ProwlarrItem.getText();
    } else if ("publishDate".equals(fieldName)) {
      instance.publishDate = ProwlarrItem.getText();
    } else if ("seeders".equals(fieldName)) {
      instance.seeders = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Integer) ProwlarrItem.getIntValue() : null;
    } else if ("size".equals(fieldName)) {
      // Read as a long, so values beyond int range are accepted; 5000000000, for example, fits
      // here but not in an Integer.
      instance.size = ProwlarrItem.currentToken() != JsonToken.VALUE_NULL ? (Long) ProwlarrItem.getLongValue() : null;
    } else if ("title".equals(fieldName)) {
      instance.title = ProwlarrItem.getText();
    }
  }

  @Override
  public void serialize(ProwlarrItem object, JsonGenerator oGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      oGenerator.writeStartObject();
    }
    if (object.age != null) {
      oGenerator.writeNumberField("age", object.age);
    }
    if (object.ageHours != null) {
      oGenerator.writeNumberField("ageHours", object.ageHours);
    }
    if (object.ageMinutes != null) {
      oGenerator.writeNumberField("ageMinutes", object.ageMinutes);
    }
    if (object.approved != null) {
      oGenerator.writeBooleanField("approved", object.approved);
    }
    List<Category> categories = object.categories;
    if (categories != null) {
      // A null list writes nothing. A non-null list, even an empty one, writes an array field that
      // writeEndArray below closes. Null elements are skipped, so [a, null, b] is written with two
      // entries.
      Iterator iterator = JsonArrays.writeArrayField(oGenerator, "categories", categories);
      while (iterator.hasNext()) {
        Category object2 = (Category)iterator.next();
        if (object2 != null) {
          // Passes true so each category is wrapped in its own object braces.
          COM_SOLVONIX_NZB360_SEARCHPROVIDERS_PROWLARR_API_CATEGORY__JSONOBJECTMAPPER.serialize(object2, oGenerator, true);
        }
      }
      oGenerator.writeEndArray();
    }
    if (object.commentUrl != null) {
      oGenerator.writeStringField("commentUrl", object.commentUrl);
    }
    if (object.downloadUrl != null) {
      oGenerator.writeStringField("downloadUrl", object.downloadUrl);
    }
    if (object.files != null) {
      oGenerator.writeNumberField("files", object.files);
    }
    if (object.grabs != null) {
      oGenerator.writeNumberField("grabs", object.grabs);
    }
    if (object.guid != null) {
      oGenerator.writeStringField("guid", object.guid);
    }
    if (object.imdbId != null) {
      oGenerator.writeNumberField("imdbId", object.imdbId);
    }
    if (object.indexer != null) {
      oGenerator.writeStringField("indexer", object.indexer);
    }
    List<Object> indexerFlags = object.indexerFlags;
    if (indexerFlags != null) {
      Iterator iterator = JsonArrays.writeArrayField(oGenerator, "indexerFlags", indexerFlags);
      while (iterator.hasNext()) {
        Object object2 = iterator.next();
        if (object2 != null) {
          // Unlike categories, these elements are serialized with writeStartAndEnd set to false.
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object2, oGenerator, false);
        }
      }
      oGenerator.writeEndArray();
    }
    if (object.indexerId != null) {
      oGenerator.writeNumberField("indexerId", object.indexerId);
    }
    if (object.infoUrl != null) {
      oGenerator.writeStringField("infoUrl", object.infoUrl);
    }
    if (object.leechers != null) {
      oGenerator.writeNumberField("leechers", object.leechers);
    }
    if (object.posterUrl != null) {
      oGenerator.writeStringField("posterUrl", object.posterUrl);
    }
    if (object.protocol != null) {
      oGenerator.writeStringField("protocol", object.protocol);
    }
    if (object.publishDate != null) {
      oGenerator.writeStringField("publishDate", object.publishDate);
    }
    if (object.seeders != null) {
      oGenerator.writeNumberField("seeders", object.seeders);
    }
    if (object.size != null) {
      oGenerator.writeNumberField("size", object.size);
    }
    if (object.title != null) {
      oGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      oGenerator.writeEndObject();
    }
  }
}
