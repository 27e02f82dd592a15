/*
 * Reads and writes the reboot VM mutation response. Data holds a required vm object, which the Vm
 * adapter parses; Vm holds a required boolean named reboot. Both fromJson methods loop while
 * selectName returns 0, so a repeated field keeps its last value, and any other result ends the
 * object. The required-field check comes after the loop, so an absent field is reported only when
 * the object closes.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.RebootVMMutation;

import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

/**
 * Holder for the two nested adapters, with no state of its own.
 */
public final class RebootVMMutation_ResponseAdapter {
   public static final int $stable = 0;
   public static final RebootVMMutation_ResponseAdapter INSTANCE = new RebootVMMutation_ResponseAdapter();

   private RebootVMMutation_ResponseAdapter() {
   }

   public static final class Data implements Adapter {
      public static final int $stable = 0;
      public static final RebootVMMutation_ResponseAdapter.Data INSTANCE = new RebootVMMutation_ResponseAdapter.Data();
      /**
       * A single name, so index 0 is the only value that keeps the read loop going.
       */
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("vm");

      private Data() {
      }

      @Override
      public RebootVMMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Stays null until vm is read, which lets the check after the loop detect a response
         // without vm.
         RebootVMMutation.Vm vm = null;

         while(reader.selectName(RESPONSE_NAMES) == 0) {
            vm = (RebootVMMutation.Vm)Adapters.nonNullObjectAdapter(RebootVMMutation_ResponseAdapter.Vm.INSTANCE).fromJson(reader, customScalarAdapters);
         }

         // No vm field was seen before the object ended, so the read fails here, naming vm.
         if (vm == null) {
            Assertions.missingField(reader, "vm");
            throw null;
         } else {
            return new RebootVMMutation.Data(vm);
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes only the vm name and its nested object; the surrounding braces come from the
       * caller.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RebootVMMutation.Data value) throws IOException {
         writer.name("vm");
         Adapters.nonNullObjectAdapter(RebootVMMutation_ResponseAdapter.Vm.INSTANCE).toJson(writer, customScalarAdapters, value.getVm());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (RebootVMMutation.Data)value);
      }
   }

   /**
    * Adapter for the vm object, which carries the boolean result of the reboot.
    */
   public static final class Vm implements Adapter {
      public static final int $stable = 0;
      public static final RebootVMMutation_ResponseAdapter.Vm INSTANCE = new RebootVMMutation_ResponseAdapter.Vm();
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("reboot");

      private Vm() {
      }

      @Override
      public RebootVMMutation.Vm fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Boxed so that null can mean the reboot field was absent.
         Boolean reboot = null;

         while(reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = Adapters.booleanAdapter;
            // The value comes from reader.nextBoolean and is boxed into reboot.
            reboot = reader.nextBoolean();
         }

         // A response object without reboot fails here rather than yielding a default false.
         if (reboot == null) {
            Assertions.missingField(reader, "reboot");
            throw null;
         } else {
            return new RebootVMMutation.Vm(reboot);
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes the reboot field as a JSON boolean through writer.value.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RebootVMMutation.Vm value) throws IOException {
         writer.name("reboot");
         Adapter adapter = Adapters.booleanAdapter;
         writer.value(value.getReboot());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (RebootVMMutation.Vm)value);
      }
   }
}
