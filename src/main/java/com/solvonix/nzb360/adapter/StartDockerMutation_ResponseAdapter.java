package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.StartDockerMutation;

import java.util.List;

import unnamed.Adapters;
import unnamed.AnyAdapter;
import unnamed.CollectionUtils;
import unnamed.CustomScalarAdapters;
import unnamed.Intrinsics;
import unnamed.JsonReader;
import unnamed.JsonValueWriter;
import unnamed.JsonWriter;
import unnamed.ResponseAdapter;
import unnamed.TypeAdapters;

/**
 * Adapters for the response tree data → docker → start → id. Each level is a singleton reached
 * through INSTANCE.
 */
public final class StartDockerMutation_ResponseAdapter {
    public static final StartDockerMutation_ResponseAdapter INSTANCE = new StartDockerMutation_ResponseAdapter();
    public static final int $stable = 0;

    private StartDockerMutation_ResponseAdapter() {
    }

    public static final class Data implements ResponseAdapter<StartDockerMutation.Data> {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("docker");

        private Data() {
        }

        /**
         * Returns the same list that fromJson matches keys against, not a copy.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // unnamed.ResponseAdapter
        public StartDockerMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            StartDockerMutation.Docker docker = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                docker = (StartDockerMutation.Docker) Adapters.nullable(Docker.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (docker != null) {
                return new StartDockerMutation.Data(docker);
            }
            Intrinsics.throwMissingField(reader, "docker");
            // Runs only if throwMissingField returns, and then raises a NullPointerException. It
            // also gives this path an ending without a return value.
            throw null;
        }

        /**
         * Writes a single pair, so the enclosing object must already be open.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartDockerMutation.Data value) {
            writer.name("docker");
            Adapters.nullable(Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
        }
    }

    public static final class Docker implements ResponseAdapter<StartDockerMutation.Docker> {
        public static final Docker INSTANCE = new Docker();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("start");

        private Docker() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // unnamed.ResponseAdapter
        public StartDockerMutation.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            StartDockerMutation.Start start = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                start = (StartDockerMutation.Start) Adapters.nullable(Start.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (start != null) {
                return new StartDockerMutation.Docker(start);
            }
            Intrinsics.throwMissingField(reader, "start");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartDockerMutation.Docker value) {
            writer.name("start");
            Adapters.nullable(Start.INSTANCE).toJson(writer, customScalarAdapters, value.getStart());
        }
    }

    public static final class Start implements ResponseAdapter<StartDockerMutation.Start> {
        public static final Start INSTANCE = new Start();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id");

        private Start() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // unnamed.ResponseAdapter
        public StartDockerMutation.Start fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Object obj = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                TypeAdapters typeAdapters = Adapters.typeAdapters;
                obj = AnyAdapter.readAny(reader);
            }
            if (obj != null) {
                return new StartDockerMutation.Start(obj);
            }
            Intrinsics.throwMissingField(reader, "id");
            throw null;
        }

        /**
         * The id is written back in the JSON form of whatever runtime type was read.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartDockerMutation.Start value) {
            writer.name("id");
            TypeAdapters typeAdapters = Adapters.typeAdapters;
            Object id = value.getId();
            JsonValueWriter.writeAny(writer, id);
        }
    }
}
