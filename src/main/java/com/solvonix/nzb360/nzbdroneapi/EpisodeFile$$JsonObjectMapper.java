/*
 * Converts EpisodeFile objects to and from JSON through LoganSquare's JsonMapper contract, driving
 * a streaming Jackson parser or generator directly. parse checks for an object and hands each
 * member, with the parser on its value, to parseField. parseField calls the matching setter and
 * passes nested objects and array elements to the three cached mappers. serialize reads the
 * getters in a fixed order and writes only the non-null fields.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.radarrapi.CustomFormat;
import com.solvonix.nzb360.radarrapi.MediaInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonArrays;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class EpisodeFile$$JsonObjectMapper extends JsonMapper<EpisodeFile> {
   /**
    * Looked up once and shared by every call, for each customFormats element in both directions.
    */
   private static final JsonMapper<CustomFormat> customFormatMapper = LoganSquare.mapperFor(CustomFormat.class);
   private static final JsonMapper<MediaInfo> mediaInfoMapper = LoganSquare.mapperFor(MediaInfo.class);
   private static final JsonMapper<QualityWrapper> qualityWrapperMapper = LoganSquare.mapperFor(QualityWrapper.class);

   /**
    * Returns null, after skipping the value, when the stream is not at an object, so a JSON null,
    * scalar or array gives no instance.
    */
   @Override
   public EpisodeFile parse(JsonParser reader) throws java.io.IOException {
      EpisodeFile instance = new EpisodeFile();
      // A fresh parser has no current token yet, so one step moves it onto the opening brace; a
      // parser already on a value, as in the array loop in parseField, is used where it stands.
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
            // Skips a nested object or array that parseField left unread, such as an unknown
            // member's value; when a nested mapper has consumed the value the parser sits on its
            // closing token and this does nothing.
            reader.skipChildren();
         }

         return instance;
      }
   }

   /**
    * Expects the parser on fieldName's value. Numeric members map JSON null to null and otherwise
    * use Jackson's lenient conversion, so "7" becomes 7 and a non-numeric string becomes 0.
    */
   @Override
   public void parseField(EpisodeFile instance, String fieldName, JsonParser reader) throws java.io.IOException {
      if("customFormatScore".equals(fieldName)) {
         instance.setCustomFormatScore(reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null);
      } else if("customFormats".equals(fieldName)) {
         if(reader.currentToken() == JsonToken.START_ARRAY) {
            ArrayList<CustomFormat> list = new ArrayList<>();

            while(reader.nextToken() != JsonToken.END_ARRAY) {
               // A null or scalar element parses to null and is still added, so [null, {}] gives a
               // two-element list.
               CustomFormat obj = customFormatMapper.parse(reader);
               list.add(obj);
            }

            instance.setCustomFormats(list);
         } else {
            instance.setCustomFormats(null);
         }
      } else if("dateAdded".equals(fieldName)) {
         instance.setDateAdded(reader.getValueAsString());
      } else if("id".equals(fieldName)) {
         instance.setId(reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null);
      } else if("mediaInfo".equals(fieldName)) {
         instance.setMediaInfo(mediaInfoMapper.parse(reader));
      } else if("path".equals(fieldName)) {
         instance.setPath(reader.getValueAsString());
      } else if("quality".equals(fieldName)) {
         instance.setQuality(qualityWrapperMapper.parse(reader));
      } else if("relativePath".equals(fieldName)) {
         instance.setRelativePath(reader.getValueAsString());
      } else if("sceneName".equals(fieldName)) {
         instance.setSceneName(reader.getValueAsString());
      } else if("seasonNumber".equals(fieldName)) {
         // setSeasonNumber turns null into 0, so "seasonNumber": null is stored as 0.
         instance.setSeasonNumber(reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null);
      } else if("seriesId".equals(fieldName)) {
         instance.setSeriesId(reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null);
      } else if("size".equals(fieldName)) {
         instance.setSize(reader.currentToken() != JsonToken.VALUE_NULL?Long.valueOf(reader.getValueAsLong()):null);
      }
   }

   /**
    * With writeStartAndEnd false only the members are written, for a caller that opened the object
    * itself; null fields are omitted rather than written as JSON null.
    */
   @Override
   public void serialize(EpisodeFile object, JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
      if(writeStartAndEnd) {
         jgen.writeStartObject();
      }

      if(object.getCustomFormatScore() != null) {
         jgen.writeNumberField("customFormatScore", object.getCustomFormatScore());
      }

      List<CustomFormat> lcustomFormats = object.getCustomFormats();
      if(lcustomFormats != null) {
         // writes the field name, opens the array and hands back the list's iterator
         Iterator iterator = JsonArrays.writeArrayField(jgen, "customFormats", lcustomFormats);
         while(iterator.hasNext()) {
            CustomFormat _item = (CustomFormat) iterator.next();
            // Null elements are dropped, so a list holding [null, {...}] is written with one
            // element.
            if(_item != null) {
               customFormatMapper.serialize(_item, jgen, true);
            }
         }

         jgen.writeEndArray();
      }

      if(object.getDateAdded() != null) {
         jgen.writeStringField("dateAdded", object.getDateAdded());
      }

      if(object.getId() != null) {
         jgen.writeNumberField("id", object.getId());
      }

      if(object.getMediaInfo() != null) {
         jgen.writeFieldName("mediaInfo");
         mediaInfoMapper.serialize(object.getMediaInfo(), jgen, true);
      }

      if(object.getPath() != null) {
         jgen.writeStringField("path", object.getPath());
      }

      if(object.getQuality() != null) {
         jgen.writeFieldName("quality");
         qualityWrapperMapper.serialize(object.getQuality(), jgen, true);
      }

      if(object.getRelativePath() != null) {
         jgen.writeStringField("relativePath", object.getRelativePath());
      }

      if(object.getSceneName() != null) {
         jgen.writeStringField("sceneName", object.getSceneName());
      }

      if(object.getSeasonNumber() != null) {
         jgen.writeNumberField("seasonNumber", object.getSeasonNumber());
      }

      if(object.getSeriesId() != null) {
         jgen.writeNumberField("seriesId", object.getSeriesId());
      }

      if(object.getSize() != null) {
         jgen.writeNumberField("size", object.getSize());
      }

      if(writeStartAndEnd) {
         jgen.writeEndObject();
      }

   }
}
