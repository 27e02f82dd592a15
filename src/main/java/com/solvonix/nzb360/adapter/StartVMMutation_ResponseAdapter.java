/*
 * Converts the StartVMMutation response between JSON and objects with two nested adapters: Data
 * reads vm through Vm, and Vm reads start as a JSON boolean. Each adapter keeps the last value
 * read for its single name and calls Assertions.missingField when the value stays null. toJson
 * writes vm and then start in the same nesting, and both adapters are shared stateless singletons.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StartVMMutation;

import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StartVMMutation_ResponseAdapter {
    public static final StartVMMutation_ResponseAdapter INSTANCE = new StartVMMutation_ResponseAdapter();
    public static final int $stable = 0;

    private StartVMMutation_ResponseAdapter() {
    }

    public static final class Data implements Adapter<StartVMMutation.Data> {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        /**
         * vm is the only accepted name, so selectName returning 0 is the only case that reads a
         * value.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("vm");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartVMMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StartVMMutation.Vm vm = null;
            // Vm.INSTANCE is wrapped in nullable only; a repeated vm field keeps its last value,
            // and any other selectName result ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                vm = (StartVMMutation.Vm) Adapters.nullable(Vm.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            // An absent vm field and an explicit null both leave vm null and go to missingField.
            if (vm != null) {
                return new StartVMMutation.Data(vm);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "vm");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartVMMutation.Data value) throws IOException {
            writer.name("vm");
            Adapters.nullable(Vm.INSTANCE).toJson(writer, customScalarAdapters, value.getVm());
        }
    }

    public static final class Vm implements Adapter<StartVMMutation.Vm> {
        public static final Vm INSTANCE = new Vm();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("start");

        private Vm() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartVMMutation.Vm fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Boxed Boolean rather than boolean, so null can mark that start was never read; a
            // primitive would start as false and hide the absence.
            Boolean bool = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                Adapter typeAdapters = Adapters.typeAdapters;
                // nextBoolean requires the JSON value to be a boolean, so a string or number here
                // does not read as a boolean.
                bool = reader.nextBoolean();
            }
            if (bool != null) {
                // The value is unboxed and boxed again; for example, a JSON true produces a Vm
                // whose start is true.
                return new StartVMMutation.Vm(Boolean.valueOf(bool.booleanValue()));
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "start");
            throw null;
        }

        /**
         * Writes only the start name and its boolean; the surrounding object must already be open
         * on the writer.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartVMMutation.Vm value) throws IOException {
            writer.name("start");
            Adapter typeAdapters = Adapters.typeAdapters;
            writer.value(Boolean.valueOf(value.getStart()));
        }
    }
}
