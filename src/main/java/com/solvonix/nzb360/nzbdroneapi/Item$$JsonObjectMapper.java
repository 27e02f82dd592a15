/*
 * Maps an Item's allowed flag, id, name and nested quality to and from JSON using a streaming
 * Jackson parser or generator. parse and parseField fill the public fields member by member, and
 * serialize writes back only those that are non-null, passing quality to the cached Quality
 * mapper.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Item$$JsonObjectMapper extends JsonMapper<Item> {
   /**
    * Shared by every call for the nested quality object in both directions.
    */
   private static final JsonMapper<Quality> qualityMapper = LoganSquare.mapperFor(Quality.class);

   @Override
   public Item parse(JsonParser reader) throws java.io.IOException {
      Item instance = new Item();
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
            reader.skipChildren();
         }

         return instance;
      }
   }

   @Override
   public void parseField(Item instance, String fieldName, JsonParser reader) throws java.io.IOException {
      if("allowed".equals(fieldName)) {
         // JSON null keeps allowed null; any other value is coerced by getValueAsBoolean instead
         // of being rejected.
         instance.allowed = reader.currentToken() != JsonToken.VALUE_NULL?Boolean.valueOf(reader.getValueAsBoolean()):null;
      } else if("id".equals(fieldName)) {
         instance.id = reader.currentToken() != JsonToken.VALUE_NULL?Integer.valueOf(reader.getValueAsInt()):null;
      } else if("name".equals(fieldName)) {
         instance.name = reader.getValueAsString();
      } else if("quality".equals(fieldName)) {
         // A JSON null quality makes the nested mapper return null; a nested object is consumed up
         // to its closing brace, so the skipChildren call in parse then does nothing.
         instance.quality = qualityMapper.parse(reader);
      }

   }

   @Override
   public void serialize(Item object, JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
      if(writeStartAndEnd) {
         jgen.writeStartObject();
      }

      if(object.allowed != null) {
         jgen.writeBooleanField("allowed", object.allowed);
      }

      if(object.id != null) {
         jgen.writeNumberField("id", object.id);
      }

      if(object.name != null) {
         jgen.writeStringField("name", object.name);
      }

      if(object.quality != null) {
         // The name is written first, and the nested mapper is given true so it writes its own
         // braces.
         jgen.writeFieldName("quality");
         qualityMapper.serialize(object.quality, jgen, true);
      }

      if(writeStartAndEnd) {
         jgen.writeEndObject();
      }

   }
}
