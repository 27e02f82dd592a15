/*
 * Converts the Docker info query's JSON response into DockerInfoQuery objects and back, with one
 * singleton adapter for each nesting level. Reading runs top-down: Data reads docker through
 * Docker, Docker reads each element of the containers array through Container, and Container reads
 * each element of its ports array through Port. Each fromJson collects fields into locals as
 * reader.selectName matches them against that adapter's RESPONSE_NAMES, and it checks required
 * fields and builds the result only after its name loop ends. No fromJson or typed toJson here
 * begins or ends the object it handles, so the caller must do that.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.DockerInfoQuery;
import com.solvonix.nzb360.type.ContainerPortType;
import com.solvonix.nzb360.type.ContainerState;
import com.solvonix.nzb360.type.adapter.ContainerPortType_ResponseAdapter;
import com.solvonix.nzb360.type.adapter.ContainerState_ResponseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import unnamed.JsonValues;
import com.apollographql.apollo.api.Adapter;

public final class DockerInfoQuery_ResponseAdapter {
    public static final int $stable = 0;
    public static final DockerInfoQuery_ResponseAdapter INSTANCE = new DockerInfoQuery_ResponseAdapter();

    private DockerInfoQuery_ResponseAdapter() {
    }

    public static final class Container implements Adapter {
        public static final int $stable = 0;
        public static final Container INSTANCE = new Container();
        /**
         * A field's position in this list is the value selectName returns for it, and so its case
         * number in fromJson: "status" is index 2 and lands in case 2. Reordering or inserting
         * names means renumbering the cases.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"id", "state", "status", "autoStart", "labels", "names", "ports", "networkSettings", "isUpdateAvailable"});

        private Container() {
        }

        /**
         * Returns the same list used for matching, not a copy made here.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads one container object. A key repeated in the input overwrites the earlier local, so
         * the last occurrence wins. The object is built in the default case, which runs once
         * selectName returns anything other than 0 through 8.
         */
        @Override // Adapter
        public DockerInfoQuery.Container fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // The nullable locals double as "not seen yet" markers, so the default case can tell
            // an absent field from one that was read.
            Boolean autoStart = null;
            Object id = null;
            ContainerState containerState = null;
            String status = null;
            Object labels = null;
            ArrayList names = null;
            ArrayList ports = null;
            Object networkSettings = null;
            Boolean isUpdateAvailable = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        Adapter anyAdapter = Adapters.anyAdapter;
                        // id accepts any JSON shape, but if readAny yields null, requireNonNull
                        // throws NullPointerException rather than the missingField error.
                        id = JsonValues.readAny(reader);
                        Objects.requireNonNull(id);
                        break;
                    }
                    case 1:
                        // State parsing is delegated entirely to the enum adapter, so its rules
                        // for unrecognised values live there.
                        containerState = ContainerState_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        break;
                    case 2: {
                        Adapter anyAdapter = Adapters.anyAdapter;
                        // status must be a JSON string; a null result is rejected at once by
                        // requireNonNull.
                        status = reader.nextString();
                        Objects.requireNonNull(status);
                        break;
                    }
                    case 3: {
                        Adapter anyAdapter = Adapters.anyAdapter;
                        // Read as a primitive boolean, so autoStart stays null only when the key
                        // never appears.
                        autoStart = reader.nextBoolean();
                        break;
                    }
                    case 4:
                        // labels may be null or any JSON shape, and the default case never checks
                        // it.
                        labels = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5: {
                        Adapter anyAdapter = Adapters.anyAdapter;
                        // Elements are read until hasNext reports the array's end, and then
                        // endArray closes it; each element must be a non-null string.
                        names = ListReader.readList(reader);
                        // Only ApolloGraphQLException is caught. In that case the reader ends up
                        // just past the array before the rethrow, while any other exception
                        // propagates with the reader still inside the array.
                        try {
                            while (reader.hasNext()) {
                                String name = reader.nextString();
                                Objects.requireNonNull(name);
                                names.add(name);
                            }
                            reader.endArray();
                            break;
                        } catch (ApolloGraphQLException e) {
                            // Skip the rest of the array before rethrowing
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.endArray();
                            throw e;
                        }
                    }
                    case 6: {
                        // Each port element is parsed by the Port adapter, obtained through
                        // Adapters.adapterFor, with the same skip-and-rethrow handling as names.
                        Adapter portAdapter = Adapters.adapterFor(Port.INSTANCE);
                        ports = ListReader.readList(reader);
                        try {
                            while (reader.hasNext()) {
                                ports.add(portAdapter.fromJson(reader, customScalarAdapters));
                            }
                            reader.endArray();
                            break;
                        } catch (ApolloGraphQLException e) {
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.endArray();
                            throw e;
                        }
                    }
                    case 7:
                        networkSettings = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        // isUpdateAvailable is optional: a JSON null or an absent key both leave
                        // it null.
                        isUpdateAvailable = (Boolean) Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    // The checks run in the order id, state, status, autoStart, names, ports, so
                    // when several are missing, the first one in that order is reported. labels,
                    // networkSettings and isUpdateAvailable pass through as null when absent.
                    default:
                        // missingField always throws
                        if (id == null) {
                            Assertions.missingField(reader, "id");
                            throw null;
                        }
                        if (containerState == null) {
                            Assertions.missingField(reader, "state");
                            throw null;
                        }
                        if (status == null) {
                            Assertions.missingField(reader, "status");
                            throw null;
                        }
                        if (autoStart == null) {
                            Assertions.missingField(reader, "autoStart");
                            throw null;
                        }
                        // Unboxed only after the null check, because the constructor takes a
                        // primitive boolean.
                        boolean booleanValue = autoStart.booleanValue();
                        if (names == null) {
                            Assertions.missingField(reader, "names");
                            throw null;
                        }
                        if (ports == null) {
                            Assertions.missingField(reader, "ports");
                            throw null;
                        }
                        // Example:
                        // {"id":"a1","state":…,"status":"Up","autoStart":true,"names":["/web"],"ports":[]}
                        // passes every check and yields a Container with null labels,
                        // networkSettings and isUpdateAvailable.
                        return new DockerInfoQuery.Container(id, containerState, status, booleanValue, labels, names, ports, networkSettings, isUpdateAvailable);
                }
            }
        }

        /**
         * Writes the fields as name/value pairs in RESPONSE_NAMES order, mirroring the reader so
         * the output parses back through fromJson.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoQuery.Container value) throws IOException {
            writer.name("id");
            Adapter anyAdapter = Adapters.anyAdapter;
            // id goes through writeAny, the counterpart of the readAny call in fromJson.
            JsonValues.writeAny(writer, value.getId());
            writer.name("state");
            ContainerState_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getState());
            writer.name("status");
            Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.getStatus());
            writer.name("autoStart");
            // autoStart is written as a plain boolean, matching the primitive the constructor
            // received.
            writer.value(value.getAutoStart());
            writer.name("labels");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getLabels());
            writer.name("names");
            Adapter namesAdapter = Adapters.anyAdapter;
            // The names array is opened and closed here, and each element is handed to anyAdapter.
            writer.beginArray();
            Iterator<String> it = value.getNames().iterator();
            while (it.hasNext()) {
                namesAdapter.toJson(writer, customScalarAdapters, it.next());
            }
            writer.endArray();
            writer.name("ports");
            // Each port is written through the same Port adapter wrapper that fromJson uses to
            // read it.
            Adapter portAdapter = Adapters.adapterFor(Port.INSTANCE);
            writer.beginArray();
            Iterator<DockerInfoQuery.Port> it2 = value.getPorts().iterator();
            while (it2.hasNext()) {
                portAdapter.toJson(writer, customScalarAdapters, it2.next());
            }
            writer.endArray();
            writer.name("networkSettings");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getNetworkSettings());
            writer.name("isUpdateAvailable");
            Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdateAvailable());
        }

        /**
         * Bridges the untyped Adapter interface to the typed overload; a value of any other type
         * fails with ClassCastException.
         */
        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoQuery.Container) value);
        }
    }

    public static final class Port implements Adapter {
        public static final int $stable = 0;
        public static final Port INSTANCE = new Port();
        /**
         * Indices: ip 0, privatePort 1, publicPort 2, type 3. The nested if chain in fromJson
         * tests exactly these values.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"ip", "privatePort", "publicPort", "type"});

        private Port() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * The nested ifs act as a switch on the selectName index, and any value other than 0 to 3
         * breaks the loop. Only type is required, so {"type":…} alone yields a Port whose ip,
         * privatePort and publicPort are null.
         */
        @Override // Adapter
        public DockerInfoQuery.Port fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String ip = null;
            Object privatePort = null;
            Object publicPort = null;
            ContainerPortType containerPortType = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                break;
                            }
                            containerPortType = ContainerPortType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        } else {
                            // publicPort, like privatePort below, accepts null or any JSON shape.
                            publicPort = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        privatePort = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // ip must be a JSON string or null.
                    ip = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // type is the only required field, so a port without it fails even if every other
            // field is present.
            if (containerPortType == null) {
                // missingField always throws
                Assertions.missingField(reader, "type");
                throw null;
            }
            return new DockerInfoQuery.Port(ip, privatePort, publicPort, containerPortType);
        }

        /**
         * Writes all four pairs, emitting JSON null for absent values rather than omitting the
         * key.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoQuery.Port value) throws IOException {
            writer.name("ip");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getIp());
            writer.name("privatePort");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getPrivatePort());
            writer.name("publicPort");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getPublicPort());
            writer.name("type");
            ContainerPortType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
        }

        /**
         * Casts the untyped value to the typed overload; a value of any other type fails with
         * ClassCastException.
         */
        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoQuery.Port) value);
        }
    }

    public static final class Docker implements Adapter {
        public static final int $stable = 0;
        public static final Docker INSTANCE = new Docker();
        /**
         * Only "containers" is known, so index 0 means that field, and any other result ends the
         * loop in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("containers");

        private Docker() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public DockerInfoQuery.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ArrayList containers = null;
            // Each pass replaces containers with a fresh list, so a repeated containers key keeps
            // only its last array.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                Adapter containerAdapter = Adapters.adapterFor(Container.INSTANCE);
                containers = ListReader.readList(reader);
                try {
                    while (reader.hasNext()) {
                        // If one container fails with ApolloGraphQLException, the remaining
                        // elements are skipped and the array is closed before the exception
                        // propagates.
                        containers.add(containerAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                } catch (ApolloGraphQLException e) {
                    // Skip the rest of the array before rethrowing
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                    throw e;
                }
            }
            // An empty containers array still reaches the constructor; this check fails only when
            // the key never appeared.
            if (containers == null) {
                // missingField always throws
                Assertions.missingField(reader, "containers");
                throw null;
            }
            return new DockerInfoQuery.Docker(containers);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoQuery.Docker value) throws IOException {
            writer.name("containers");
            Adapter containerAdapter = Adapters.adapterFor(Container.INSTANCE);
            // The array brackets are written here, while each container's fields come from the
            // Container adapter.
            writer.beginArray();
            Iterator<DockerInfoQuery.Container> it = value.getContainers().iterator();
            while (it.hasNext()) {
                containerAdapter.toJson(writer, customScalarAdapters, it.next());
            }
            writer.endArray();
        }

        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoQuery.Docker) value);
        }
    }

    public static final class Data implements Adapter {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("docker");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public DockerInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            DockerInfoQuery.Docker docker = null;
            // docker is the only field; the Docker adapter reads its whole subtree, and the check
            // below makes the field required.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                docker = (DockerInfoQuery.Docker) Adapters.adapterFor(Docker.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (docker == null) {
                // missingField always throws
                Assertions.missingField(reader, "docker");
                throw null;
            }
            return new DockerInfoQuery.Data(docker);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DockerInfoQuery.Data value) throws IOException {
            writer.name("docker");
            // Delegates the whole docker subtree to the Docker adapter, mirroring fromJson.
            Adapters.adapterFor(Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
        }

        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (DockerInfoQuery.Data) value);
        }
    }
}
