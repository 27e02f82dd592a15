/*
 * Converts the JSON response of the VM stop mutation to and from StopVMMutation objects using two
 * nested singleton adapters: Data reads the vm object, and Vm reads its stop flag. Each fromJson
 * gathers its one field by name and either builds the result or throws through
 * Assertions.missingField. Each toJson writes the name and passes the value down a level. Here the
 * innermost field is a typed Boolean read straight from the reader, not an arbitrary JSON value.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StopVMMutation;

import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;

public final class StopVMMutation_ResponseAdapter {
    public static final int $stable=0;
    public static final com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter INSTANCE = new com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter();

    private StopVMMutation_ResponseAdapter() {
    }

    public static final class Data implements Adapter {
        public static final int $stable=0;
        public static final com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter.Data INSTANCE = new com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter.Data();
        /**
         * vm must stay at index 0 of this list to match the case label in fromJson.
         */
        private static final java.util.List<java.lang.String> RESPONSE_NAMES = CollectionUtils.listOf("vm");

        private Data() {
        }

        @Override
        public com.solvonix.nzb360.StopVMMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            com.solvonix.nzb360.StopVMMutation.Vm vm = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        vm = (StopVMMutation.Vm) Adapters.obj(com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter.Vm.INSTANCE).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            if (vm!=null) {
                return new com.solvonix.nzb360.StopVMMutation.Data(vm);
            }
            // missingField always throws
            Assertions.missingField(reader, "vm");
            throw null;
        }

        /**
         * Assumes the caller has already begun the enclosing object, and only appends the vm pair.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.StopVMMutation.Data value) throws IOException {
            writer.name("vm");
            Adapters.obj(com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter.Vm.INSTANCE).toJson(writer, customScalarAdapters, value.getVm());
        }

        public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Casts to StopVMMutation.Data and delegates, so any other type fails with a
            // ClassCastException.
            toJson(writer, customScalarAdapters, (StopVMMutation.Data) value);
        }
    }

    public static final class Vm implements Adapter {
        public static final int $stable=0;
        public static final com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter.Vm INSTANCE = new com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter.Vm();
        private static final java.util.List<java.lang.String> RESPONSE_NAMES = CollectionUtils.listOf("stop");

        private Vm() {
        }

        @Override
        public com.solvonix.nzb360.StopVMMutation.Vm fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Boxed so that null can mark a flag that was never read; false is a real answer and
            // cannot serve as that marker.
            java.lang.Boolean stop = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        Adapter typeAdapters = Adapters.typeAdapters;
                        // nextBoolean expects a JSON true or false at this position.
                        stop = reader.nextBoolean();
                        continue;
                    }
                    default:
                        break;
                }
                break;
            }
            if (stop!=null) {
                return new com.solvonix.nzb360.StopVMMutation.Vm(stop);
            }
            // missingField always throws
            Assertions.missingField(reader, "stop");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.StopVMMutation.Vm value) throws IOException {
            writer.name("stop");
            Adapter typeAdapters = Adapters.typeAdapters;
            // Writes the flag as a JSON boolean, the form that nextBoolean reads back in fromJson.
            writer.value(value.getStop());
        }

        public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Casts to StopVMMutation.Vm and delegates; any other type fails with a
            // ClassCastException.
            toJson(writer, customScalarAdapters, (StopVMMutation.Vm) value);
        }
    }
}
