/*
 * Converts the JSON response of the Docker stop mutation to and from StopDockerMutation objects
 * through three nested singleton adapters. Data reads the docker object, Docker reads its stop
 * object, and Stop reads its id as an arbitrary JSON value. Each fromJson collects its one field
 * by name, then either builds the result or throws through Assertions.missingField if the field
 * never arrived. Each toJson writes the matching name and hands the value to the next adapter
 * down. The adapters keep no mutable state, so each shared INSTANCE can be reused across readers.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StopDockerMutation;

import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.JsonValues;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;

public final class StopDockerMutation_ResponseAdapter {
    public static final int $stable=0;
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter INSTANCE = new com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter();

    private StopDockerMutation_ResponseAdapter() {
    }

    public static final class Data implements Adapter {
        public static final int $stable=0;
        public static final com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Data INSTANCE = new com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Data();
        /**
         * Keys this adapter recognises. A key's position in the list is its case number in
         * fromJson, so reordering the list without changing the switch would route values to the
         * wrong field.
         */
        private static final java.util.List<java.lang.String> RESPONSE_NAMES = CollectionUtils.listOf("docker");

        private Data() {
        }

        @Override
        public com.solvonix.nzb360.StopDockerMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            com.solvonix.nzb360.StopDockerMutation.Docker docker = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        docker = (StopDockerMutation.Docker) Adapters.obj(com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Docker.INSTANCE).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // The docker field is required for Data, so a value that is still null here counts as
            // missing.
            if (docker!=null) {
                return new com.solvonix.nzb360.StopDockerMutation.Data(docker);
            }
            // missingField always throws
            Assertions.missingField(reader, "docker");
            // Unreachable; it only tells the compiler that the method cannot reach its end without
            // returning.
            throw null;
        }

        /**
         * Writes only the name/value pair; the caller must already have opened the enclosing JSON
         * object, and the name has to come before the value.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.StopDockerMutation.Data value) throws IOException {
            writer.name("docker");
            Adapters.obj(com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
        }

        public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (StopDockerMutation.Data) value);
        }
    }

    public static final class Docker implements Adapter {
        public static final int $stable=0;
        public static final com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Docker INSTANCE = new com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Docker();
        /**
         * Only stop is recognised, at index 0.
         */
        private static final java.util.List<java.lang.String> RESPONSE_NAMES = CollectionUtils.listOf("stop");

        private Docker() {
        }

        @Override
        public com.solvonix.nzb360.StopDockerMutation.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            com.solvonix.nzb360.StopDockerMutation.Stop stop = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        stop = (StopDockerMutation.Stop) Adapters.obj(com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Stop.INSTANCE).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            if (stop!=null) {
                return new com.solvonix.nzb360.StopDockerMutation.Docker(stop);
            }
            // missingField always throws
            Assertions.missingField(reader, "stop");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.StopDockerMutation.Docker value) throws IOException {
            writer.name("stop");
            Adapters.obj(com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Stop.INSTANCE).toJson(writer, customScalarAdapters, value.getStop());
        }

        public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (StopDockerMutation.Docker) value);
        }
    }

    public static final class Stop implements Adapter {
        public static final int $stable=0;
        public static final com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Stop INSTANCE = new com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter.Stop();
        private static final java.util.List<java.lang.String> RESPONSE_NAMES = CollectionUtils.listOf("id");

        private Stop() {
        }

        @Override
        public com.solvonix.nzb360.StopDockerMutation.Stop fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Declared as Object because the id is taken as whatever JSON value appears, a string
            // or a number for example, with no custom scalar adapter involved.
            java.lang.Object id = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        Adapter typeAdapters = Adapters.typeAdapters;
                        id = JsonValues.readAny(reader);
                        continue;
                    }
                    default:
                        break;
                }
                break;
            }
            if (id!=null) {
                return new com.solvonix.nzb360.StopDockerMutation.Stop(id);
            }
            // missingField always throws
            Assertions.missingField(reader, "id");
            throw null;
        }

        /**
         * Writes the id with writeAny, the write-side counterpart of the readAny call used in
         * fromJson.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.solvonix.nzb360.StopDockerMutation.Stop value) throws IOException {
            writer.name("id");
            Adapter typeAdapters = Adapters.typeAdapters;
            java.lang.Object id = value.getId();
            JsonValues.writeAny(writer, id);
        }

        public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Casts to StopDockerMutation.Stop and delegates; any other type fails with a
            // ClassCastException.
            toJson(writer, customScalarAdapters, (StopDockerMutation.Stop) value);
        }
    }
}
