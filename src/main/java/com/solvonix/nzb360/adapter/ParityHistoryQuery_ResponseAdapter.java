/*
 * Turns the JSON response of the parity history query into ParityHistoryQuery objects and writes
 * those objects back as JSON. Data is the entry point. It reads a parityHistory list through the
 * ParityHistory adapter and an array object through the Array adapter. Array in turn reads a
 * parities list through Parity and a parityCheckStatus object through ParityCheckStatus. Each
 * adapter is a stateless singleton, and the order of its RESPONSE_NAMES fixes the index selectName
 * returns for each field. Reading stops at the first selectName result outside those indices, then
 * checks the required fields and builds the object; writing emits the fields in RESPONSE_NAMES
 * order.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.ParityHistoryQuery;
import com.solvonix.nzb360.type.ArrayDiskStatus;
import com.solvonix.nzb360.type.adapter.ArrayDiskStatus_ResponseAdapter;
import com.solvonix.nzb360.type.adapter.ParityCheckStatus_ResponseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import com.apollographql.apollo.api.Adapter;

/**
 * Holds the nested adapters and has no state of its own; the private constructor leaves INSTANCE
 * as its only object.
 */
public final class ParityHistoryQuery_ResponseAdapter {
   public static final int $stable = 0;
   public static final ParityHistoryQuery_ResponseAdapter INSTANCE = new ParityHistoryQuery_ResponseAdapter();

   private ParityHistoryQuery_ResponseAdapter() {
   }

   /**
    * Adapter for the array object of the response, with two required fields: the parities list and
    * the current parityCheckStatus.
    */
   public static final class Array implements Adapter {
      public static final int $stable = 0;
      public static final ParityHistoryQuery_ResponseAdapter.Array INSTANCE = new ParityHistoryQuery_ResponseAdapter.Array();
      /**
       * Index 0 is parities and index 1 is parityCheckStatus, and fromJson branches on these
       * positions, so reordering this list changes which branch reads which field.
       */
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"parities", "parityCheckStatus"});

      private Array() {
      }

      @Override
      public ParityHistoryQuery.Array fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Both start as null so that, after the loop, null means the field never appeared, which
         // fails the read because both are required.
         ArrayList parities = null;
         ParityHistoryQuery.ParityCheckStatus parityCheckStatus = null;

         // Fields may arrive in either order, and a repeated field overwrites the earlier value.
         // For {"parities":[...],"parityCheckStatus":{...}} the loop sees index 0, then 1, then a
         // value outside both, and returns on that third pass.
         while(true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
               // Every list item is read as a non-null Parity object; the wrapper is built each
               // time the list is met.
               Adapter itemAdapter = Adapters.nonNullObjectAdapter(Parity.INSTANCE);
               // The list returned by beginList receives the items in JSON order, so an empty JSON
               // array leaves parities as an empty list rather than null.
               parities = ListReader.beginList(reader);

               try {
                  while(reader.hasNext()) {
                     parities.add(itemAdapter.fromJson(reader, customScalarAdapters));
                  }

                  reader.endArray();
               } catch (ApolloGraphQLException e) {
                  // skip the remaining items so the reader is left after the list
                  while(reader.hasNext()) {
                     reader.skipValue();
                  }

                  reader.endArray();
                  // Rethrowing after the skip makes one bad item fail the whole Array read, while
                  // the reader sits past the list for whoever catches the exception.
                  throw e;
               }
            } else {
               // Any index other than 0 or 1 ends the object. parities is checked before
               // parityCheckStatus, so when both are absent the error names parities.
               if (index != 1) {
                  if (parities != null) {
                     if (parityCheckStatus != null) {
                        return new ParityHistoryQuery.Array(parities, parityCheckStatus);
                     }

                     // The read fails here, naming parityCheckStatus as the absent field.
                     Assertions.missingField(reader, "parityCheckStatus");
                     throw null;
                  }

                  Assertions.missingField(reader, "parities");
                  throw null;
               }

               // ParityCheckStatus here is the nested adapter class of this file, not the
               // ParityCheckStatus_ResponseAdapter imported from the type adapter package.
               parityCheckStatus = (ParityHistoryQuery.ParityCheckStatus)Adapters.nonNullObjectAdapter(ParityCheckStatus.INSTANCE).fromJson(reader, customScalarAdapters);
            }
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes parities and then parityCheckStatus, matching RESPONSE_NAMES. It emits no object
       * braces itself, and an empty parities list is written as [].
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParityHistoryQuery.Array value) throws IOException {
         writer.name("parities");
         Adapter itemAdapter = Adapters.nonNullObjectAdapter(Parity.INSTANCE);
         Iterable parities = value.getParities();
         writer.beginArray();

         for (Object item : parities) {
            itemAdapter.toJson(writer, customScalarAdapters, item);
         }

         writer.endArray();
         writer.name("parityCheckStatus");
         Adapters.nonNullObjectAdapter(ParityCheckStatus.INSTANCE).toJson(writer, customScalarAdapters, value.getParityCheckStatus());
      }

      /**
       * Untyped entry point required by Adapter; it casts and delegates, so a value of another
       * type fails with ClassCastException.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (ParityHistoryQuery.Array)value);
      }
   }

   /**
    * Adapter for the top-level query data, with two required fields: the parityHistory list and
    * the array object.
    */
   public static final class Data implements Adapter {
      public static final int $stable = 0;
      public static final ParityHistoryQuery_ResponseAdapter.Data INSTANCE = new ParityHistoryQuery_ResponseAdapter.Data();
      /**
       * Index 0 is parityHistory and index 1 is array; fromJson relies on this order.
       */
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"parityHistory", "array"});

      private Data() {
      }

      @Override
      public ParityHistoryQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         ArrayList parityHistory = null;
         ParityHistoryQuery.Array array = null;

         while(true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
               // Each parityHistory item is read as a non-null object by the ParityHistory adapter
               // below.
               Adapter itemAdapter = Adapters.nonNullObjectAdapter(ParityHistory.INSTANCE);
               parityHistory = ListReader.beginList(reader);

               try {
                  while(reader.hasNext()) {
                     parityHistory.add(itemAdapter.fromJson(reader, customScalarAdapters));
                  }

                  reader.endArray();
               } catch (ApolloGraphQLException e) {
                  // skip the remaining items so the reader is left after the list
                  while(reader.hasNext()) {
                     reader.skipValue();
                  }

                  reader.endArray();
                  throw e;
               }
            } else {
               // Same finishing rule as Array.fromJson. parityHistory is checked before array, so
               // the first absent field in that order is the one reported.
               if (index != 1) {
                  if (parityHistory != null) {
                     if (array != null) {
                        return new ParityHistoryQuery.Data(parityHistory, array);
                     }

                     Assertions.missingField(reader, "array");
                     throw null;
                  }

                  Assertions.missingField(reader, "parityHistory");
                  throw null;
               }

               // Reuses the Array adapter above, so a missing parities or parityCheckStatus inside
               // array fails the whole Data read.
               array = (ParityHistoryQuery.Array)Adapters.nonNullObjectAdapter(ParityHistoryQuery_ResponseAdapter.Array.INSTANCE).fromJson(reader, customScalarAdapters);
            }
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes parityHistory as a JSON array and then array through the Array adapter, in
       * RESPONSE_NAMES order.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParityHistoryQuery.Data value) throws IOException {
         writer.name("parityHistory");
         Adapter itemAdapter = Adapters.nonNullObjectAdapter(ParityHistory.INSTANCE);
         Iterable parityHistory = value.getParityHistory();
         writer.beginArray();

         for (Object item : parityHistory) {
            itemAdapter.toJson(writer, customScalarAdapters, item);
         }

         writer.endArray();
         writer.name("array");
         Adapters.nonNullObjectAdapter(ParityHistoryQuery_ResponseAdapter.Array.INSTANCE).toJson(writer, customScalarAdapters, value.getArray());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (ParityHistoryQuery.Data)value);
      }
   }

   /**
    * Adapter for one entry of the parities list; unlike the other adapters in this class, it
    * requires none of its fields.
    */
   public static final class Parity implements Adapter {
      public static final int $stable = 0;
      public static final ParityHistoryQuery_ResponseAdapter.Parity INSTANCE = new ParityHistoryQuery_ResponseAdapter.Parity();
      /**
       * The positions 0, 1 and 2 map to the nested index tests in fromJson.
       */
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"status", "name", "numErrors"});

      private Parity() {
      }

      @Override
      public ParityHistoryQuery.Parity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Each value stays null unless its field appears, and each may also arrive as JSON null.
         ArrayDiskStatus status = null;
         String name = null;
         Object numErrors = null;

         while(true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // The nested tests check 0, then 1, then 2, and any other index returns. For
            // {"name":"disk1"} the loop stores name at index 1, then returns Parity(null, "disk1",
            // null).
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     return new ParityHistoryQuery.Parity(status, name, numErrors);
                  }

                  // numErrors is read untyped through nullableAnyAdapter, so its Java type follows
                  // whatever that adapter produces for the JSON value.
                  numErrors = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
               } else {
                  name = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
               }
            } else {
               // status goes through the ArrayDiskStatus type adapter, wrapped so that JSON null
               // is accepted.
               status = (ArrayDiskStatus)Adapters.nullableAdapter(ArrayDiskStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            }
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes all three names even when their values are null, so the output always has status,
       * name and numErrors in that order.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParityHistoryQuery.Parity value) throws IOException {
         writer.name("status");
         Adapters.nullableAdapter(ArrayDiskStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
         writer.name("name");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
         writer.name("numErrors");
         Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getNumErrors());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (ParityHistoryQuery.Parity)value);
      }
   }

   /**
    * Adapter for the array's current parity check. It has nine fields, and status is the only
    * required one.
    */
   public static final class ParityCheckStatus implements Adapter {
      public static final int $stable = 0;
      public static final ParityHistoryQuery_ResponseAdapter.ParityCheckStatus INSTANCE = new ParityHistoryQuery_ResponseAdapter.ParityCheckStatus();
      /**
       * Switch cases 0 to 8 in fromJson follow this order exactly.
       */
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"date", "duration", "speed", "status", "errors", "progress", "correcting", "paused", "running"});

      private ParityCheckStatus() {
      }

      @Override
      public ParityHistoryQuery.ParityCheckStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // date is kept as an untyped Object because it is read through nullableAnyAdapter.
         Object date = null;
         Integer duration = null;
         String speed = null;
         // Fully qualified because, inside this class, the simple name ParityCheckStatus means the
         // nested adapter class.
         com.solvonix.nzb360.type.ParityCheckStatus status = null;
         Integer errors = null;
         Integer progress = null;
         Boolean correcting = null;
         Boolean paused = null;
         Boolean running = null;

         while(true) {
            // Each case stores one field and loops again, so the fields may arrive in any order
            // and a repeated field keeps its last value.
            switch(reader.selectName(RESPONSE_NAMES)) {
            case 0:
               date = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               duration = (Integer)Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               speed = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               // status uses the type adapter directly, without a nullable wrapper, unlike every
               // other field in this switch.
               status = ParityCheckStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               errors = (Integer)Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               progress = (Integer)Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 6:
               correcting = (Boolean)Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 7:
               paused = (Boolean)Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 8:
               running = (Boolean)Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Reached when selectName returns anything outside 0 to 8. Only status is checked
            // here; the other eight may still be null when the object is built.
            default:
               if (status == null) {
                  Assertions.missingField(reader, "status");
                  throw null;
               }

               return new ParityHistoryQuery.ParityCheckStatus(date, duration, speed, status, errors, progress, correcting, paused, running);
            }
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes all nine names in RESPONSE_NAMES order, including those whose values are null.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParityHistoryQuery.ParityCheckStatus value) throws IOException {
         writer.name("date");
         Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getDate());
         writer.name("duration");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getDuration());
         writer.name("speed");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getSpeed());
         writer.name("status");
         ParityCheckStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
         writer.name("errors");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getErrors());
         writer.name("progress");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getProgress());
         writer.name("correcting");
         Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getCorrecting());
         writer.name("paused");
         Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getPaused());
         writer.name("running");
         Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getRunning());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (ParityHistoryQuery.ParityCheckStatus)value);
      }
   }

   /**
    * Adapter for one item of the top-level parityHistory list. Its RESPONSE_NAMES, switch and
    * toJson repeat ParityCheckStatus exactly; only the built type differs.
    */
   public static final class ParityHistory implements Adapter {
      public static final int $stable = 0;
      public static final ParityHistoryQuery_ResponseAdapter.ParityHistory INSTANCE = new ParityHistoryQuery_ResponseAdapter.ParityHistory();
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"date", "duration", "speed", "status", "errors", "progress", "correcting", "paused", "running"});

      private ParityHistory() {
      }

      @Override
      public ParityHistoryQuery.ParityHistory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         Object date = null;
         Integer duration = null;
         String speed = null;
         // Fully qualified for the same reason as in ParityCheckStatus: the simple name means the
         // nested adapter class.
         com.solvonix.nzb360.type.ParityCheckStatus status = null;
         Integer errors = null;
         Integer progress = null;
         Boolean correcting = null;
         Boolean paused = null;
         Boolean running = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
            case 0:
               date = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               duration = (Integer)Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               speed = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               status = ParityCheckStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               errors = (Integer)Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               progress = (Integer)Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 6:
               correcting = (Boolean)Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 7:
               paused = (Boolean)Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 8:
               running = (Boolean)Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Ends the object once selectName leaves indices 0 to 8; a missing status fails the
            // read, and every other field may stay null.
            default:
               if (status == null) {
                  Assertions.missingField(reader, "status");
                  throw null;
               }

               return new ParityHistoryQuery.ParityHistory(date, duration, speed, status, errors, progress, correcting, paused, running);
            }
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Emits the same nine fields in the same order as ParityCheckStatus.toJson, without object
       * braces.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParityHistoryQuery.ParityHistory value) throws IOException {
         writer.name("date");
         Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getDate());
         writer.name("duration");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getDuration());
         writer.name("speed");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getSpeed());
         writer.name("status");
         ParityCheckStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
         writer.name("errors");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getErrors());
         writer.name("progress");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getProgress());
         writer.name("correcting");
         Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getCorrecting());
         writer.name("paused");
         Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getPaused());
         writer.name("running");
         Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getRunning());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (ParityHistoryQuery.ParityHistory)value);
      }
   }
}
