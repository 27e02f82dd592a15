package com.solvonix.nzb360.adapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.ContainerLogsQuery;

import java.util.ArrayList;
import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import unnamed.CustomScalarAdapters;
import unnamed.FieldAssertions;
import unnamed.JsonReader;
import unnamed.JsonValueWriter;
import unnamed.JsonValues;
import unnamed.JsonWriter;
import unnamed.ListReader;
import unnamed.ObjectAdapter;
import unnamed.ResponseAdapter;
import unnamed.StringValueAdapter;

/**
 * Response adapters for ContainerLogsQuery: Data holds Docker, Docker holds Logs, and Logs holds a
 * list of Line. Each INSTANCE is shared and keeps no per-call state.
 */
public final class ContainerLogsQuery_ResponseAdapter {
    public static final int $stable = 0;

    public static final ContainerLogsQuery_ResponseAdapter INSTANCE = new ContainerLogsQuery_ResponseAdapter();

    private ContainerLogsQuery_ResponseAdapter() {
    }

    public static final class Data implements ResponseAdapter {
        public static final int $stable = 0;

        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOfOne("docker");

        private Data() {
        }

        @Override
        public ContainerLogsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            ContainerLogsQuery.Docker docker = null;

            // A repeated "docker" key overwrites the earlier value, and any other selectName
            // result ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                docker = (ContainerLogsQuery.Docker) Adapters.notNull(Docker.INSTANCE).fromJson(reader, customScalarAdapters);
            }

            if (docker == null) {
                // missingField always throws
                FieldAssertions.missingField(reader, "docker");
                throw null;
            }

            return new ContainerLogsQuery.Data(docker);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Data value) {
            writer.name("docker");
            Adapters.notNull(Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Data) value);
        }
    }

    public static final class Docker implements ResponseAdapter {
        public static final int $stable = 0;

        public static final Docker INSTANCE = new Docker();

        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOfOne("logs");

        private Docker() {
        }

        @Override
        public ContainerLogsQuery.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            ContainerLogsQuery.Logs logs = null;

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                logs = (ContainerLogsQuery.Logs) Adapters.notNull(Logs.INSTANCE).fromJson(reader, customScalarAdapters);
            }

            if (logs == null) {
                FieldAssertions.missingField(reader, "logs");
                throw null;
            }

            return new ContainerLogsQuery.Docker(logs);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Docker value) {
            writer.name("logs");
            Adapters.notNull(Logs.INSTANCE).toJson(writer, customScalarAdapters, value.getLogs());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Docker) value);
        }
    }

    public static final class Logs implements ResponseAdapter {
        public static final int $stable = 0;

        public static final Logs INSTANCE = new Logs();

        /**
         * "containerId" is index 0 and "lines" index 1, and the branches in fromJson depend on
         * this order.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"containerId", "lines"});

        private Logs() {
        }

        @Override
        public ContainerLogsQuery.Logs fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Object containerId = null;
            ArrayList lines = null;

            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }

                    ObjectAdapter adapter = Adapters.notNull(Line.INSTANCE);
                    lines = ListReader.startList(reader);
                    try {
                        while (reader.hasNext()) {
                            lines.add(adapter.fromJson(reader, customScalarAdapters));
                        }
                        // Closing the array here lets the next selectName continue with the key
                        // after "lines".
                        reader.endArray();
                    } catch (ApolloGraphQLException e) {
                        // skip the rest of the list before rethrowing
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        // The array is closed even on failure, so the reader is past the list when
                        // the exception reaches the caller.
                        reader.endArray();
                        throw e;
                    }
                } else {
                    StringValueAdapter stringAdapter = Adapters.stringAdapter;
                    containerId = JsonValues.readAny(reader);
                }
            }

            // missingField always throws
            if (containerId == null) {
                FieldAssertions.missingField(reader, "containerId");
                throw null;
            }
            if (lines == null) {
                FieldAssertions.missingField(reader, "lines");
                throw null;
            }

            // lines may be empty; only an absent key is rejected.
            return new ContainerLogsQuery.Logs(containerId, lines);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * containerId is written through JsonValueWriter.writeAny, the counterpart of the readAny
         * used in fromJson, so both directions treat it as untyped. lines must be non-null,
         * because iterating a null Iterable throws NullPointerException.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Logs value) {
            writer.name("containerId");
            StringValueAdapter stringAdapter = Adapters.stringAdapter;
            Object containerId = value.getContainerId();
            JsonValueWriter.writeAny(writer, containerId);

            writer.name("lines");
            ObjectAdapter lineAdapter = Adapters.notNull(Line.INSTANCE);
            Iterable lines = value.getLines();
            writer.beginArray();
            for (Object line : lines) {
                lineAdapter.toJson(writer, customScalarAdapters, line);
            }
            writer.endArray();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Logs) value);
        }
    }

    public static final class Line implements ResponseAdapter {
        public static final int $stable = 0;

        public static final Line INSTANCE = new Line();

        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"timestamp", "message"});

        private Line() {
        }

        @Override
        public ContainerLogsQuery.Line fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Object timestamp = null;
            String message = null;

            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }

                    StringValueAdapter stringAdapter = Adapters.stringAdapter;
                    message = reader.nextString();
                } else {
                    StringValueAdapter stringAdapter = Adapters.stringAdapter;
                    timestamp = JsonValues.readAny(reader);
                }
            }

            // missingField always throws
            if (timestamp == null) {
                // Checks run in field order, so if both keys are absent only "timestamp" is
                // reported.
                FieldAssertions.missingField(reader, "timestamp");
                throw null;
            }
            if (message == null) {
                FieldAssertions.missingField(reader, "message");
                throw null;
            }

            return new ContainerLogsQuery.Line(timestamp, message);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Line value) {
            writer.name("timestamp");
            StringValueAdapter stringAdapter = Adapters.stringAdapter;
            Object timestamp = value.getTimestamp();
            JsonValueWriter.writeAny(writer, timestamp);

            writer.name("message");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Line) value);
        }
    }
}
