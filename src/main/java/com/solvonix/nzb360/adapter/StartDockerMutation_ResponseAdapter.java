/*
 * Converts the StartDockerMutation response between JSON and objects through a chain of three
 * adapters: Data reads docker through Docker, Docker reads start through Start, and Start reads id
 * as an untyped value through JsonValues. Each adapter loops over its single field name, keeps the
 * last value read, and calls Assertions.missingField if that value is still null at the end.
 * toJson retraces the chain, writing docker, then start, then id. The adapters hold no state and
 * are shared through their INSTANCE singletons.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StartDockerMutation;

import java.util.List;

import unnamed.Adapters;
import unnamed.JsonValues;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StartDockerMutation_ResponseAdapter {
    public static final StartDockerMutation_ResponseAdapter INSTANCE = new StartDockerMutation_ResponseAdapter();
    public static final int $stable = 0;

    private StartDockerMutation_ResponseAdapter() {
    }

    public static final class Data implements Adapter<StartDockerMutation.Data> {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        /**
         * The list order fixes the index that selectName returns, so docker, the only entry, is
         * index 0.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("docker");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartDockerMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StartDockerMutation.Docker docker = null;
            // Docker.INSTANCE is wrapped only in nullable here, with no obj wrapper, and is called
            // once per matched name; a repeated docker field keeps the last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                docker = (StartDockerMutation.Docker) Adapters.nullable(Docker.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            // A docker field that is absent or explicitly null leaves docker null and falls
            // through to missingField.
            if (docker != null) {
                return new StartDockerMutation.Data(docker);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "docker");
            // throw null gives the compiler a terminating statement after missingField; if that
            // call ever returned, this line would raise a NullPointerException.
            throw null;
        }

        /**
         * Only the name and value go out; the object holding docker must already be open on the
         * writer.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartDockerMutation.Data value) throws IOException {
            writer.name("docker");
            Adapters.nullable(Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
        }
    }

    public static final class Docker implements Adapter<StartDockerMutation.Docker> {
        public static final Docker INSTANCE = new Docker();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("start");

        private Docker() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartDockerMutation.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StartDockerMutation.Start start = null;
            // Reads the nested start object through Start.INSTANCE; the loop stops as soon as
            // selectName returns anything but 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                start = (StartDockerMutation.Start) Adapters.nullable(Start.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (start != null) {
                return new StartDockerMutation.Docker(start);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "start");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartDockerMutation.Docker value) throws IOException {
            writer.name("start");
            Adapters.nullable(Start.INSTANCE).toJson(writer, customScalarAdapters, value.getStart());
        }
    }

    public static final class Start implements Adapter<StartDockerMutation.Start> {
        public static final Start INSTANCE = new Start();
        public static final int $stable = 0;
        /**
         * id is the only name Start accepts, so selectName returning 0 always means id.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id");

        private Start() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartDockerMutation.Start fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Object obj = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                Adapter typeAdapters = Adapters.typeAdapters;
                // readAny returns the id as a plain Object without converting it to any scalar
                // type, so the caller of getId gets whatever JSON value was sent.
                obj = JsonValues.readAny(reader);
            }
            // If readAny yields null for a JSON null, that case is handled the same as a missing
            // id.
            if (obj != null) {
                return new StartDockerMutation.Start(obj);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "id");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartDockerMutation.Start value) throws IOException {
            writer.name("id");
            Adapter typeAdapters = Adapters.typeAdapters;
            Object id = value.getId();
            // writeAny writes the stored Object back out as it is, the mirror of readAny above.
            JsonValues.writeAny(writer, id);
        }
    }
}
