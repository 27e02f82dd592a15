/*
 * Converts the JSON response of a CPU telemetry query into nested result objects and back, with
 * one singleton adapter per object level. Reading descends from Data to Info, Cpu and Packages:
 * each fromJson reads its one field by passing the reader to the next adapter's fromJson. A
 * response shaped {"info":{"cpu":{"packages":{...}}}} therefore ends in Packages, which reads two
 * arrays of numbers and a single number. None of the fromJson methods opens or closes an object,
 * and no toJson writes beginObject, so the enclosing object is handled outside these methods. Each
 * adapter's RESPONSE_NAMES list fixes the index that selectName returns for each field name.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.CpuTelemetryInfoQuery;

import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Intrinsics;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import com.apollographql.apollo.api.Adapter;

public final class CpuTelemetryInfoQuery_ResponseAdapter {

    public static final CpuTelemetryInfoQuery_ResponseAdapter INSTANCE = new CpuTelemetryInfoQuery_ResponseAdapter();

    private CpuTelemetryInfoQuery_ResponseAdapter() {
    }

    public static final class Cpu implements Adapter {

        public static final Cpu INSTANCE = new Cpu();

        /**
         * Field names this adapter accepts. A name's position in the list is the index selectName
         * returns for it, so "packages" maps to 0, and the read loop below depends on that index.
         */
        private static final List<String> RESPONSE_NAMES;

        private Cpu() {
        }

        @Override
        public com.solvonix.nzb360.CpuTelemetryInfoQuery.Cpu fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            com.solvonix.nzb360.CpuTelemetryInfoQuery.Packages packages = null;
            // Keeps reading while the next field is "packages"; any other result from selectName
            // ends the loop. If the field appears twice, the second value replaces the first.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                packages = (com.solvonix.nzb360.CpuTelemetryInfoQuery.Packages) Adapters.nonNull(Packages.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (packages != null) {
                return new com.solvonix.nzb360.CpuTelemetryInfoQuery.Cpu(packages);
            }
            // Reached when the object ended without "packages". missingField reports that name,
            // and throw null still ends the method with a NullPointerException if that call ever
            // returns, so no result is built without its field.
            Intrinsics.missingField(reader, "packages");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes the name before the value because values inside an object need a name; the nested
         * fields themselves are written by the Packages adapter.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.CpuTelemetryInfoQuery.Cpu value) throws IOException {
            writer.name("packages");
            Adapters.nonNull(Packages.INSTANCE).toJson(writer, customScalarAdapters, value.getPackages());
        }

        /**
         * Entry point used through the Adapter interface. It casts and delegates, so a value that
         * is not a Cpu result fails with a ClassCastException.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (com.solvonix.nzb360.CpuTelemetryInfoQuery.Cpu) value);
        }

        static {
            List<String> listOf;
            listOf = CollectionUtils.listOf("packages");
            RESPONSE_NAMES = listOf;
        }
    }

    public static final class Data implements Adapter {

        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES;

        private Data() {
        }

        @Override
        public com.solvonix.nzb360.CpuTelemetryInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            com.solvonix.nzb360.CpuTelemetryInfoQuery.Info info = null;
            // Same single-field pattern as Cpu, with "info" at index 0. The Info adapter reads the
            // nested object and in turn calls the Cpu adapter, so one call here parses the whole
            // response.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                info = (com.solvonix.nzb360.CpuTelemetryInfoQuery.Info) Adapters.nonNull(Info.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (info != null) {
                return new com.solvonix.nzb360.CpuTelemetryInfoQuery.Data(info);
            }
            Intrinsics.missingField(reader, "info");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.CpuTelemetryInfoQuery.Data value) throws IOException {
            writer.name("info");
            Adapters.nonNull(Info.INSTANCE).toJson(writer, customScalarAdapters, value.getInfo());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (com.solvonix.nzb360.CpuTelemetryInfoQuery.Data) value);
        }

        static {
            List<String> listOf;
            listOf = CollectionUtils.listOf("info");
            RESPONSE_NAMES = listOf;
        }
    }

    public static final class Info implements Adapter {

        public static final Info INSTANCE = new Info();

        private static final List<String> RESPONSE_NAMES;

        private Info() {
        }

        @Override
        public com.solvonix.nzb360.CpuTelemetryInfoQuery.Info fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            com.solvonix.nzb360.CpuTelemetryInfoQuery.Cpu cpu = null;
            // "cpu" is the only accepted name, at index 0; the Cpu adapter reads the nested object
            // that holds "packages".
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                cpu = (com.solvonix.nzb360.CpuTelemetryInfoQuery.Cpu) Adapters.nonNull(Cpu.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (cpu != null) {
                return new com.solvonix.nzb360.CpuTelemetryInfoQuery.Info(cpu);
            }
            // The object ended without "cpu", so the result cannot be built and the missing name
            // is reported.
            Intrinsics.missingField(reader, "cpu");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.CpuTelemetryInfoQuery.Info value) throws IOException {
            writer.name("cpu");
            Adapters.nonNull(Cpu.INSTANCE).toJson(writer, customScalarAdapters, value.getCpu());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (com.solvonix.nzb360.CpuTelemetryInfoQuery.Info) value);
        }

        static {
            List<String> listOf;
            listOf = CollectionUtils.listOf("cpu");
            RESPONSE_NAMES = listOf;
        }
    }

    public static final class Packages implements Adapter {

        public static final Packages INSTANCE = new Packages();

        private static final List<String> RESPONSE_NAMES;

        private Packages() {
        }

        @Override
        public com.solvonix.nzb360.CpuTelemetryInfoQuery.Packages fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // All three stay null until their field is seen, so the checks after the loop can tell
            // a missing field from an empty array: "temp":[] gives an empty list, not null.
            List<Double> temp = null;
            List<Double> power = null;
            Double totalPower = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // Index 0 is "temp". The branches below test index 1 ("power") by exclusion,
                // handle 2 ("totalPower") inside that branch, and end the loop on any index other
                // than 0, 1 or 2.
                if (selectName == 0) {
                    temp = ListReader.startList(reader);
                    try {
                        while (reader.hasNext()) {
                            // Each number is boxed as it is added, so [45.0, 47.5] becomes a
                            // two-element list in the same order.
                            temp.add(Double.valueOf(reader.nextDouble()));
                        }
                        reader.endArray();
                    } catch (ApolloGraphQLException e) {
                        // Skip the remaining elements and close the array before rethrowing
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        reader.endArray();
                        // Because the array was closed first, the reader sits after the array
                        // rather than inside it when the exception propagates.
                        throw e;
                    }
                } else if (selectName != 1) {
                    if (selectName != 2) {
                        break;
                    }
                    // nextDouble returns a primitive that is boxed here, so a null totalPower
                    // after the loop still means the field never appeared.
                    totalPower = reader.nextDouble();
                } else {
                    power = ListReader.startList(reader);
                    try {
                        while (reader.hasNext()) {
                            power.add(Double.valueOf(reader.nextDouble()));
                        }
                        reader.endArray();
                    } catch (ApolloGraphQLException e) {
                        // Skip the remaining elements and close the array before rethrowing
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        reader.endArray();
                        throw e;
                    }
                }
            }
            // Checks run in the order temp, power, totalPower, so when several fields are absent,
            // the first missing one in that order is reported.
            if (temp == null) {
                Intrinsics.missingField(reader, "temp");
                throw null;
            }
            if (power == null) {
                Intrinsics.missingField(reader, "power");
                throw null;
            }
            if (totalPower != null) {
                // For "temp":[45.0],"power":[12.5,3.0],"totalPower":15.5, all three are set, and
                // the result holds both lists plus the unboxed 15.5.
                return new com.solvonix.nzb360.CpuTelemetryInfoQuery.Packages(temp, power, totalPower.doubleValue());
            }
            Intrinsics.missingField(reader, "totalPower");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes the fields in RESPONSE_NAMES order. Each array is opened and closed here, and
         * each element goes through the shared DoubleAdapter.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.CpuTelemetryInfoQuery.Packages value) throws IOException {
            writer.name("temp");
            Adapter doubleAdapter = Adapters.DoubleAdapter;
            writer.beginArray();
            for (Object item : value.getTemp()) {
                doubleAdapter.toJson(writer, customScalarAdapters, item);
            }
            writer.endArray();
            writer.name("power");
            writer.beginArray();
            for (Object item : value.getPower()) {
                doubleAdapter.toJson(writer, customScalarAdapters, item);
            }
            writer.endArray();
            writer.name("totalPower");
            // totalPower is held as a primitive, so it is boxed before the generic adapter writes
            // it.
            doubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getTotalPower()));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (com.solvonix.nzb360.CpuTelemetryInfoQuery.Packages) value);
        }

        static {
            List<String> listOf;
            // The order here must match the index branches in fromJson; swapping two names would
            // route values into the wrong field.
            listOf = CollectionUtils.listOf(new String[]{"temp", "power", "totalPower"});
            RESPONSE_NAMES = listOf;
        }
    }
}
