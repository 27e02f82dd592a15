/*
 * Converts ImportEpisodePrefill objects to and from JSON by reading and writing its public fields
 * directly. parse checks for an object and sends each member to parseField, which fills scalars
 * itself and hands each episodes and rejections element to the cached Episode and Rejection
 * mappers. serialize writes non-null fields in a fixed order, opening and closing each list as an
 * array.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.radarrapi.Rejection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonArrays;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class ImportEpisodePrefill$$JsonObjectMapper extends JsonMapper<ImportEpisodePrefill> {
   private static final JsonMapper<Episode> episodeMapper = LoganSquare.mapperFor(Episode.class);
   private static final JsonMapper<Rejection> rejectionMapper = LoganSquare.mapperFor(Rejection.class);

   /**
    * Returns null for any top-level value other than an object; otherwise an instance whose
    * unmatched members were skipped.
    */
   @Override
   public ImportEpisodePrefill parse(JsonParser reader) throws java.io.IOException {
      ImportEpisodePrefill instance = new ImportEpisodePrefill();
      if(reader.currentToken() == null) {
         reader.nextToken();
      }

      if(reader.currentToken() != JsonToken.START_OBJECT) {
         reader.skipChildren();
         return null;
      } else {
         while(reader.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = reader.getCurrentName();
            reader.nextToken();
            this.parseField(instance, fieldName, reader);
            // Moves past the rest of a value that parseField did not consume, such as an unknown
            // member's object or array.
            reader.skipChildren();
         }

         return instance;
      }
   }

   @Override
   public void parseField(ImportEpisodePrefill instance, String fieldName, JsonParser reader) throws java.io.IOException {
      if("episodes".equals(fieldName)) {
         // A non-array episodes value, including JSON null, sets the list to null.
         if(reader.currentToken() == JsonToken.START_ARRAY) {
            ArrayList<Episode> list = new ArrayList<>();

            // Each element starts on its own first token; a null element parses to null and is
            // kept in the list.
            while(reader.nextToken() != JsonToken.END_ARRAY) {
               Episode obj = episodeMapper.parse(reader);
               list.add(obj);
            }

            instance.episodes = list;
         } else {
            instance.episodes = null;
         }
      } else if("id".equals(fieldName)) {
         // JSON null keeps id null; other values go through getValueAsInt, so a non-numeric string
         // gives 0.
         instance.id = reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null;
      } else if("path".equals(fieldName)) {
         instance.path = reader.getValueAsString();
      } else if("rejections".equals(fieldName)) {
         if(reader.currentToken() == JsonToken.START_ARRAY) {
            ArrayList<Rejection> list = new ArrayList<>();

            while(reader.nextToken() != JsonToken.END_ARRAY) {
               Rejection obj = rejectionMapper.parse(reader);
               list.add(obj);
            }

            instance.rejections = list;
         } else {
            instance.rejections = null;
         }
      } else if("seasonNumber".equals(fieldName)) {
         instance.seasonNumber = reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null;
      } else if("seriesId".equals(fieldName)) {
         instance.seriesId = reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null;
      }

   }

   /**
    * With writeStartAndEnd false only the member fields are written, for a caller that has opened
    * the object itself.
    */
   @Override
   public void serialize(ImportEpisodePrefill object, JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
      if(writeStartAndEnd) {
         jgen.writeStartObject();
      }

      List<Episode> lepisodes = object.episodes;
      if(lepisodes != null) {
         // writes the field name, opens the array and hands back the list's iterator
         Iterator iterator = JsonArrays.writeArrayField(jgen, "episodes", lepisodes);
         while(iterator.hasNext()) {
            Episode _item = (Episode) iterator.next();
            // Null entries are left out, so [null, {...}] is written with one element; rejections
            // below follows the same rule.
            if(_item != null) {
               episodeMapper.serialize(_item, jgen, true);
            }
         }

         // Closes the array opened by JsonArrays.writeArrayField; it is written even for an empty
         // list, giving an empty array.
         jgen.writeEndArray();
      }

      if(object.id != null) {
         jgen.writeNumberField("id", object.id);
      }

      if(object.path != null) {
         jgen.writeStringField("path", object.path);
      }

      List<Rejection> lrejections = object.rejections;
      if(lrejections != null) {
         Iterator iterator = JsonArrays.writeArrayField(jgen, "rejections", lrejections);
         while(iterator.hasNext()) {
            Rejection _item = (Rejection) iterator.next();
            if(_item != null) {
               rejectionMapper.serialize(_item, jgen, true);
            }
         }

         jgen.writeEndArray();
      }

      if(object.seasonNumber != null) {
         jgen.writeNumberField("seasonNumber", object.seasonNumber);
      }

      if(object.seriesId != null) {
         jgen.writeNumberField("seriesId", object.seriesId);
      }

      if(writeStartAndEnd) {
         jgen.writeEndObject();
      }

   }
}
