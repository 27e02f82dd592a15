/*
 * Converts the JSON response of a Docker container listing query into nested result objects and
 * back, with one singleton adapter per object level. Reading runs from Data ("docker") to Docker
 * ("containers", an array), then to Container for each array element, and Container passes each
 * element of its "ports" array to Port; writing follows the same chain through the typed toJson
 * overloads. Each adapter maps field names to indices through its RESPONSE_NAMES list and keeps
 * values in locals until selectName returns an index it does not handle. It then checks the
 * required fields and builds the result. The ContainerState and ContainerPortType adapters convert
 * the enum-typed fields, and free-form fields go through the nullable Any adapter.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.DockerInfoLegacyQuery;
import com.solvonix.nzb360.type.ContainerPortType;
import com.solvonix.nzb360.type.ContainerState;
import com.solvonix.nzb360.type.adapter.ContainerPortType_ResponseAdapter;
import com.solvonix.nzb360.type.adapter.ContainerState_ResponseAdapter;

import java.util.List;
import java.util.Objects;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Intrinsics;
import com.apollographql.apollo.api.json.JsonReader;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import com.apollographql.apollo.api.Adapter;

public final class DockerInfoLegacyQuery_ResponseAdapter {

    public static final DockerInfoLegacyQuery_ResponseAdapter INSTANCE = new DockerInfoLegacyQuery_ResponseAdapter();

    private DockerInfoLegacyQuery_ResponseAdapter() {
    }

    public static final class Container implements Adapter {

        public static final Container INSTANCE = new Container();

        private static final List<String> RESPONSE_NAMES;

        private Container() {
        }

        @Override
        public DockerInfoLegacyQuery.Container fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // All locals start null, so after the loop a null required local means its field never
            // appeared. labels and networkSettings have no such check and stay null when absent.
            Boolean autoStart = null;
            Object id = null;
            ContainerState containerState = null;
            String status = null;
            Object labels = null;
            List names = null;
            List ports = null;
            Object networkSettings = null;
            while (true) {
                // Indices follow RESPONSE_NAMES: 0 id, 1 state, 2 status, 3 autoStart, 4 labels, 5
                // names, 6 ports, 7 networkSettings. Any other index falls to default, which
                // validates and then either returns or throws.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // id is read as an untyped JSON value. requireNonNull makes an explicit
                        // JSON null fail here with a NullPointerException rather than at the
                        // missing-field check.
                        id = JsonValues.readAny(reader);
                        Objects.requireNonNull(id);
                        break;
                    case 1:
                        containerState = ContainerState_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        status = reader.nextString();
                        Objects.requireNonNull(status);
                        break;
                    case 3:
                        // The primitive from nextBoolean is boxed, so a null autoStart later can
                        // only mean the field was not seen.
                        autoStart = reader.nextBoolean();
                        break;
                    case 4:
                        labels = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        names = ListReader.startList(reader);
                        try {
                            while (reader.hasNext()) {
                                String name = reader.nextString();
                                // Each element must be a non-null string; a null element aborts
                                // the read with a NullPointerException.
                                Objects.requireNonNull(name);
                                names.add(name);
                            }
                            reader.endArray();
                            // This break leaves the switch, not the while loop, so once the array
                            // is closed, reading goes on with the next field.
                            break;
                        } catch (ApolloGraphQLException e) {
                            // Skip the remaining elements and close the array before rethrowing
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.endArray();
                            throw e;
                        }
                    case 6: {
                        // The non-null wrapper around the Port adapter is fetched once and reused
                        // for every element of the array.
                        Adapter portAdapter = Adapters.nonNull(Port.INSTANCE);
                        ports = ListReader.startList(reader);
                        try {
                            while (reader.hasNext()) {
                                ports.add(portAdapter.fromJson(reader, customScalarAdapters));
                            }
                            reader.endArray();
                            break;
                        } catch (ApolloGraphQLException e) {
                            // Skip the remaining elements and close the array before rethrowing
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.endArray();
                            // The array was skipped to its end and closed first, so the reader
                            // sits after it when the exception propagates.
                            throw e;
                        }
                    }
                    case 7:
                        networkSettings = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checks run in the order id, state, status, autoStart, names, ports, so
                        // if both id and ports are absent, the reported field is "id".
                        if (id == null) {
                            Intrinsics.missingField(reader, "id");
                            throw null;
                        }
                        if (containerState == null) {
                            Intrinsics.missingField(reader, "state");
                            throw null;
                        }
                        if (status == null) {
                            Intrinsics.missingField(reader, "status");
                            throw null;
                        }
                        if (autoStart == null) {
                            Intrinsics.missingField(reader, "autoStart");
                            throw null;
                        }
                        if (names == null) {
                            Intrinsics.missingField(reader, "names");
                            throw null;
                        }
                        if (ports != null) {
                            // For an object with "id":"a1", a state, "status":"Up",
                            // "autoStart":true, "names":["/web"] and "ports":[], every required
                            // local is set, labels and networkSettings stay null, and the
                            // Container is built with an empty ports list.
                            return new DockerInfoLegacyQuery.Container(id, containerState, status, autoStart.booleanValue(), labels, names, ports, networkSettings);
                        }
                        Intrinsics.missingField(reader, "ports");
                        throw null;
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes every field in RESPONSE_NAMES order, including labels and networkSettings when
         * they are null, because both go through the nullable Any adapter.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoLegacyQuery.Container value) throws IOException {
            writer.name("id");
            JsonValues.writeAny(writer, value.getId());
            writer.name("state");
            ContainerState_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getState());
            writer.name("status");
            Adapter stringAdapter = Adapters.StringAdapter;
            stringAdapter.toJson(writer, customScalarAdapters, value.getStatus());
            writer.name("autoStart");
            // autoStart is a primitive boolean and is written directly rather than through an
            // adapter.
            writer.value(value.getAutoStart());
            writer.name("labels");
            Adapter anyAdapter = Adapters.NullableAnyAdapter;
            anyAdapter.toJson(writer, customScalarAdapters, value.getLabels());
            writer.name("names");
            writer.beginArray();
            // stringAdapter is reused here for each name, so the list must hold only strings.
            for (Object name : value.getNames()) {
                stringAdapter.toJson(writer, customScalarAdapters, name);
            }
            writer.endArray();
            writer.name("ports");
            // Each port is written through the same non-null Port wrapper that fromJson uses, so
            // the nested object keeps the same four names.
            Adapter portAdapter = Adapters.nonNull(Port.INSTANCE);
            writer.beginArray();
            for (Object port : value.getPorts()) {
                portAdapter.toJson(writer, customScalarAdapters, port);
            }
            writer.endArray();
            writer.name("networkSettings");
            anyAdapter.toJson(writer, customScalarAdapters, value.getNetworkSettings());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoLegacyQuery.Container) value);
        }

        static {
            List<String> listOf;
            listOf = CollectionUtils.listOf(new String[]{"id", "state", "status", "autoStart", "labels", "names", "ports", "networkSettings"});
            RESPONSE_NAMES = listOf;
        }
    }

    public static final class Data implements Adapter {

        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES;

        private Data() {
        }

        @Override
        public DockerInfoLegacyQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            DockerInfoLegacyQuery.Docker docker = null;
            // "docker" is the only accepted name, at index 0. The Docker adapter reads the nested
            // object, and a second occurrence would overwrite the first.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                docker = (DockerInfoLegacyQuery.Docker) Adapters.nonNull(Docker.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (docker != null) {
                return new DockerInfoLegacyQuery.Data(docker);
            }
            Intrinsics.missingField(reader, "docker");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoLegacyQuery.Data value) throws IOException {
            writer.name("docker");
            Adapters.nonNull(Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoLegacyQuery.Data) value);
        }

        static {
            List<String> listOf;
            listOf = CollectionUtils.listOf("docker");
            RESPONSE_NAMES = listOf;
        }
    }

    public static final class Docker implements Adapter {

        public static final Docker INSTANCE = new Docker();

        private static final List<String> RESPONSE_NAMES;

        private Docker() {
        }

        @Override
        public DockerInfoLegacyQuery.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            List list = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Each occurrence of "containers" builds a fresh list, so a repeated field
                // replaces the earlier list instead of appending to it.
                Adapter containerAdapter = Adapters.nonNull(Container.INSTANCE);
                list = ListReader.startList(reader);
                try {
                    while (reader.hasNext()) {
                        // Every element is parsed by the Container adapter, so one element missing
                        // a required field stops the whole list from being read.
                        list.add(containerAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                } catch (ApolloGraphQLException e) {
                    // Skip the remaining elements and close the array before rethrowing
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                    // The remaining elements were skipped and the array closed first, so the
                    // reader is past the array when the exception leaves this method.
                    throw e;
                }
            }
            // An empty array still yields a non-null list, so "containers":[] produces a Docker
            // with no containers rather than a missing-field error.
            if (list != null) {
                return new DockerInfoLegacyQuery.Docker(list);
            }
            Intrinsics.missingField(reader, "containers");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoLegacyQuery.Docker value) throws IOException {
            // Writes the array directly under "containers", with each element going through the
            // same non-null Container wrapper used when reading.
            writer.name("containers");
            Adapter containerAdapter = Adapters.nonNull(Container.INSTANCE);
            writer.beginArray();
            for (Object container : value.getContainers()) {
                containerAdapter.toJson(writer, customScalarAdapters, container);
            }
            writer.endArray();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoLegacyQuery.Docker) value);
        }

        static {
            List<String> listOf;
            listOf = CollectionUtils.listOf("containers");
            RESPONSE_NAMES = listOf;
        }
    }

    public static final class Port implements Adapter {

        public static final Port INSTANCE = new Port();

        private static final List<String> RESPONSE_NAMES;

        private Port() {
        }

        @Override
        public DockerInfoLegacyQuery.Port fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Only type is required. ip, privatePort and publicPort may stay null, whether their
            // field was absent or explicitly null.
            String ip = null;
            Object privatePort = null;
            Object publicPort = null;
            ContainerPortType containerPortType = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // Index 0 is ip, 1 privatePort, 2 publicPort, 3 type. The nesting tests 1, then 2,
                // then 3 by exclusion, and any other index ends the loop.
                if (selectName == 0) {
                    ip = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            break;
                        }
                        containerPortType = ContainerPortType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    } else {
                        // Port values go through the nullable Any adapter, so whatever JSON value
                        // arrives, including null, is stored as read without a numeric conversion.
                        publicPort = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    privatePort = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            if (containerPortType != null) {
                // For "ip":null,"privatePort":80 with a type present, publicPort stays null and a
                // Port is still built; without "type", the read fails and reports "type".
                return new DockerInfoLegacyQuery.Port(ip, privatePort, publicPort, containerPortType);
            }
            Intrinsics.missingField(reader, "type");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes all four names in RESPONSE_NAMES order, so absent nullable values come out as
         * explicit nulls; the JSON name "type" carries the value from getType.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoLegacyQuery.Port value) throws IOException {
            writer.name("ip");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getIp());
            writer.name("privatePort");
            Adapter anyAdapter = Adapters.NullableAnyAdapter;
            anyAdapter.toJson(writer, customScalarAdapters, value.getPrivatePort());
            writer.name("publicPort");
            anyAdapter.toJson(writer, customScalarAdapters, value.getPublicPort());
            writer.name("type");
            ContainerPortType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoLegacyQuery.Port) value);
        }

        static {
            List<String> listOf;
            // The order here must match the index tests in fromJson; type must stay at index 3 for
            // the required check to see it.
            listOf = CollectionUtils.listOf(new String[]{"ip", "privatePort", "publicPort", "type"});
            RESPONSE_NAMES = listOf;
        }
    }
}
