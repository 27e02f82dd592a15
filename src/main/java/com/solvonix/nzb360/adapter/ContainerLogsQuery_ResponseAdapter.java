/*
 * Converts the JSON response of ContainerLogsQuery into model objects and writes them back out.
 * Parsing descends through three required levels: Data reads docker, Docker reads logs, and Logs
 * reads a containerId plus a list whose elements Line turns into timestamp and message pairs.
 * Every field at every level is required, and an absent one is reported through
 * Assertions.missingField. containerId and timestamp go through JsonValues in both directions,
 * while message is handled as a plain string.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.ContainerLogsQuery;

import java.util.ArrayList;
import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;

public final class ContainerLogsQuery_ResponseAdapter {
    public static final int $stable = 0;

    public static final ContainerLogsQuery_ResponseAdapter INSTANCE = new ContainerLogsQuery_ResponseAdapter();

    private ContainerLogsQuery_ResponseAdapter() {
    }

    /**
     * Top level of the response; its only recognised key is docker, and that key is required.
     */
    public static final class Data implements Adapter {
        public static final int $stable = 0;

        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOfOne("docker");

        private Data() {
        }

        @Override
        public ContainerLogsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ContainerLogsQuery.Docker docker = null;

            // A repeated docker key is parsed again and the last one wins; any index other than 0
            // ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                docker = (ContainerLogsQuery.Docker) Adapters.notNull(Docker.INSTANCE).fromJson(reader, customScalarAdapters);
            }

            if (docker == null) {
                // missingField always throws
                Assertions.missingField(reader, "docker");
                throw null;
            }

            return new ContainerLogsQuery.Data(docker);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes only the docker entry; value must be non-null because getDocker is called on it.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Data value) throws IOException {
            writer.name("docker");
            Adapters.notNull(Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Data) value);
        }
    }

    /**
     * Middle level that only unwraps the logs object and adds no fields of its own.
     */
    public static final class Docker implements Adapter {
        public static final int $stable = 0;

        public static final Docker INSTANCE = new Docker();

        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOfOne("logs");

        private Docker() {
        }

        @Override
        public ContainerLogsQuery.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ContainerLogsQuery.Logs logs = null;

            // Same single-key loop as Data: index 0 reads logs, anything else stops.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                logs = (ContainerLogsQuery.Logs) Adapters.notNull(Logs.INSTANCE).fromJson(reader, customScalarAdapters);
            }

            // An absent logs key fails the whole read at this level instead of producing a Docker
            // with null logs.
            if (logs == null) {
                Assertions.missingField(reader, "logs");
                throw null;
            }

            return new ContainerLogsQuery.Docker(logs);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Docker value) throws IOException {
            writer.name("logs");
            Adapters.notNull(Logs.INSTANCE).toJson(writer, customScalarAdapters, value.getLogs());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Docker) value);
        }
    }

    public static final class Logs implements Adapter {
        public static final int $stable = 0;

        public static final Logs INSTANCE = new Logs();

        /**
         * containerId is index 0 and lines index 1; the branches in fromJson test exactly these
         * numbers.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"containerId", "lines"});

        private Logs() {
        }

        @Override
        public ContainerLogsQuery.Logs fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Typed as Object because it is filled by JsonValues.readAny, not by a typed adapter.
            Object containerId = null;
            ArrayList lines = null;

            while (true) {
                // The key lines, for example, yields 1, fails the test for 0 and reaches the list
                // branch; any value other than 0 or 1 ends the loop.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }

                    // Each element of lines is parsed by Line; a repeated lines key replaces the
                    // earlier list instead of extending it.
                    ObjectAdapter adapter = Adapters.notNull(Line.INSTANCE);
                    lines = ListReader.startList(reader);
                    try {
                        while (reader.hasNext()) {
                            lines.add(adapter.fromJson(reader, customScalarAdapters));
                        }
                        reader.endArray();
                    } catch (ApolloGraphQLException e) {
                        // skip the rest of the list before rethrowing
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        // Draining and closing the array before rethrowing leaves the reader past
                        // the list rather than inside it.
                        reader.endArray();
                        throw e;
                    }
                } else {
                    Adapter stringAdapter = Adapters.stringAdapter;
                    // containerId is read untyped through JsonValues.readAny, so its Java type is
                    // whatever that helper returns.
                    containerId = JsonValues.readAny(reader);
                }
            }

            // missingField always throws
            if (containerId == null) {
                // Checked in the order containerId then lines, so a Logs missing both reports
                // containerId.
                Assertions.missingField(reader, "containerId");
                throw null;
            }
            if (lines == null) {
                Assertions.missingField(reader, "lines");
                throw null;
            }

            return new ContainerLogsQuery.Logs(containerId, lines);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * containerId is written through JsonValues.writeAny, the counterpart of the readAny
         * used in fromJson, so both directions treat it as untyped. lines must be non-null,
         * because iterating a null Iterable throws NullPointerException.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Logs value) throws IOException {
            writer.name("containerId");
            Adapter stringAdapter = Adapters.stringAdapter;
            Object containerId = value.getContainerId();
            JsonValues.writeAny(writer, containerId);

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
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Logs) value);
        }
    }

    /**
     * Parses one log line into a timestamp and a message; both are required.
     */
    public static final class Line implements Adapter {
        public static final int $stable = 0;

        public static final Line INSTANCE = new Line();

        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"timestamp", "message"});

        private Line() {
        }

        @Override
        public ContainerLogsQuery.Line fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Object timestamp = null;
            String message = null;

            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }

                    Adapter stringAdapter = Adapters.stringAdapter;
                    // message is read with reader.nextString directly, while timestamp in the
                    // other branch goes through JsonValues.readAny and is kept as Object.
                    message = reader.nextString();
                } else {
                    Adapter stringAdapter = Adapters.stringAdapter;
                    timestamp = JsonValues.readAny(reader);
                }
            }

            // missingField always throws
            if (timestamp == null) {
                // timestamp is checked before message, so a line missing both reports timestamp.
                Assertions.missingField(reader, "timestamp");
                throw null;
            }
            if (message == null) {
                Assertions.missingField(reader, "message");
                throw null;
            }

            return new ContainerLogsQuery.Line(timestamp, message);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes timestamp through JsonValues.writeAny and message through the string adapter,
         * mirroring how fromJson reads each of them.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerLogsQuery.Line value) throws IOException {
            writer.name("timestamp");
            Adapter stringAdapter = Adapters.stringAdapter;
            Object timestamp = value.getTimestamp();
            JsonValues.writeAny(writer, timestamp);

            writer.name("message");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
        }

        /**
         * Casts and forwards; any argument that is not a ContainerLogsQuery.Line throws
         * ClassCastException.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ContainerLogsQuery.Line) value);
        }
    }
}
