/*
 * Converts Release to and from JSON. parse requires an object, passes each field's value to
 * parseField, then skips any nested structure left unread. Most keys match without regard to case,
 * so "country" and "Country" are both read, but "id" must match exactly. Country and Label are
 * read element by element into new lists. serialize writes capitalized keys, omits null fields and
 * writes each list as an array.
 */
package com.solvonix.nzb360.lidarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonArrays;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Release$$JsonObjectMapper extends JsonMapper<Release> {
  @Override
  public Release parse(JsonParser jsonParser) throws java.io.IOException {
    Release instance = new Release();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, for example null or a string, ends parsing with a null
    // Release.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an array field the parser sits on END_ARRAY, so nothing is left to skip. This call
      // matters for unknown object or array fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Release instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("Country".equalsIgnoreCase(fieldName)) {
      // Only an array fills the list. A JSON null, a single string or any other value sets country
      // to null, not to a one-element list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> countries = new ArrayList<String>();
        // Each element goes through getValueAsString, so a null element is stored as null and the
        // number 1 is stored as "1".
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String country;
          country = jsonParser.getValueAsString();
          countries.add(country);
        }
        instance.setCountry(countries);
      } else {
        instance.setCountry(null);
      }
    } else if ("Disambiguation".equalsIgnoreCase(fieldName)) {
      instance.setDisambiguation(jsonParser.getValueAsString());
    } else if ("Format".equalsIgnoreCase(fieldName)) {
      instance.setFormat(jsonParser.getValueAsString());
    } else if ("Label".equalsIgnoreCase(fieldName)) {
      // Label follows the same rule as Country: an array becomes a new list, and anything else
      // becomes null.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> labels = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String label;
          label = jsonParser.getValueAsString();
          labels.add(label);
        }
        instance.setLabel(labels);
      } else {
        instance.setLabel(null);
      }
    } else if ("MediaCount".equalsIgnoreCase(fieldName)) {
      instance.setMediaCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("ReleaseDate".equalsIgnoreCase(fieldName)) {
      instance.setReleaseDate(jsonParser.getValueAsString());
    } else if ("TrackCount".equalsIgnoreCase(fieldName)) {
      instance.setTrackCount(jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("id".equals(fieldName)) {
      // "id" alone is compared case-sensitively. It is assigned to the public field directly, and
      // a JSON null gives null rather than 0.
      instance.id = jsonParser.currentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    }
  }

  @Override
  public void serialize(Release object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> countryList = object.getCountry();
    if (countryList != null) {
      // This loop writes only the non-null elements: for ["US", null, "GB"] it writes "US" and
      // "GB", and writeEndArray then closes the array.
      Iterator<String> countryIterator = JsonArrays.writeArrayField(jsonGenerator, "Country", countryList);
      while (countryIterator.hasNext()) {
        String country = countryIterator.next();
        if(country != null){
          jsonGenerator.writeString(country);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getDisambiguation() != null) {
      jsonGenerator.writeStringField("Disambiguation", object.getDisambiguation());
    }
    if (object.getFormat() != null) {
      jsonGenerator.writeStringField("Format", object.getFormat());
    }
    List<String> labelList = object.getLabel();
    if (labelList != null) {
      Iterator<String> labelIterator = JsonArrays.writeArrayField(jsonGenerator, "Label", labelList);
      while (labelIterator.hasNext()) {
        String label = labelIterator.next();
        if(label != null){
          jsonGenerator.writeString(label);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMediaCount() != null) {
      jsonGenerator.writeNumberField("MediaCount", object.getMediaCount());
    }
    if (object.getReleaseDate() != null) {
      jsonGenerator.writeStringField("ReleaseDate", object.getReleaseDate());
    }
    if (object.getTrackCount() != null) {
      jsonGenerator.writeNumberField("TrackCount", object.getTrackCount());
    }
    // id is written under the lowercase key it was read from, unlike the capitalized keys above.
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
