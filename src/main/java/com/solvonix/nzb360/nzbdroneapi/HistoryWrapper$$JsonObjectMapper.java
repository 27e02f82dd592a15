/*
 * Reads and writes the single records array of a HistoryWrapper with a streaming Jackson parser or
 * generator, passing each array element to the shared Record mapper. parse accepts only an object
 * and routes each member to parseField; serialize emits the array only when the list is non-null.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonArrays;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class HistoryWrapper$$JsonObjectMapper extends JsonMapper<HistoryWrapper> {
   /**
    * Shared by parse and serialize for every element of records.
    */
   private static final JsonMapper<Record> recordMapper = LoganSquare.mapperFor(Record.class);

   @Override
   public HistoryWrapper parse(JsonParser reader) throws java.io.IOException {
      HistoryWrapper instance = new HistoryWrapper();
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
   public void parseField(HistoryWrapper instance, String fieldName, JsonParser reader) throws java.io.IOException {
      // Any other member name is ignored here, and parse skips its value.
      if("records".equals(fieldName)) {
         // A non-array value, for example an object or null, leaves records null.
         if(reader.currentToken() == JsonToken.START_ARRAY) {
            ArrayList<Record> list = new ArrayList<>();

            while(reader.nextToken() != JsonToken.END_ARRAY) {
               // A null element in the array parses to null and is kept in the list.
               Record obj = recordMapper.parse(reader);
               list.add(obj);
            }

            instance.records = list;
         } else {
            instance.records = null;
         }
      }

   }

   @Override
   public void serialize(HistoryWrapper object, JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
      if(writeStartAndEnd) {
         jgen.writeStartObject();
      }

      List<Record> lwarnings = object.records;
      if(lwarnings != null) {
         // writes the field name, opens the array and hands back the list's iterator
         Iterator iterator = JsonArrays.writeArrayField(jgen, "records", lwarnings);
         while(iterator.hasNext()) {
            Record _item = (Record) iterator.next();
            // Null entries are skipped, so the written array can be shorter than the list.
            if(_item != null) {
               recordMapper.serialize(_item, jgen, true);
            }
         }

         jgen.writeEndArray();
      }

      if(writeStartAndEnd) {
         jgen.writeEndObject();
      }

   }
}
