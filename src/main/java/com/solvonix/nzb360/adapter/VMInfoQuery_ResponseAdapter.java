/*
 * Converts the JSON result of the VM information query to and from typed objects, using three
 * stateless singleton adapters nested as Data, Vms and Domain. Data requires the vms object and
 * passes it to Vms, which reads an optional domains array and hands each element to Domain. Domain
 * reads id, name, state and uuid, and it delegates state to VmState_ResponseAdapter. Every
 * fromJson reads the fields of an object the caller has already opened. Every toJson writes names
 * and values without opening or closing that object.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.api.json.JsonReader.Token;
import com.solvonix.nzb360.VMInfoQuery;
import com.solvonix.nzb360.type.VmState;
import com.solvonix.nzb360.type.adapter.VmState_ResponseAdapter;

import java.util.List;
import java.util.Objects;

import com.apollographql.apollo.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import unnamed.JsonValues;

public final class VMInfoQuery_ResponseAdapter {
    public static final int $stable = 0;
    public static final VMInfoQuery_ResponseAdapter INSTANCE = new VMInfoQuery_ResponseAdapter();

    public static final class Data implements Adapter {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("vms");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public VMInfoQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            VMInfoQuery.Vms vms = null;
            while (jsonReader.selectName(getRESPONSE_NAMES()) == 0) {
                // vms is required: a duplicate key keeps the last value, and an absent one reaches
                // missingField below.
                vms = (VMInfoQuery.Vms) Adapters.obj(Vms.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (vms != null) {
                return new VMInfoQuery.Data(vms);
            }
            com.apollographql.apollo.api.Assertions.missingField(jsonReader, "vms");
            throw null;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VMInfoQuery.Data data) throws IOException {
            jsonWriter.name("vms");
            Adapters.obj(Vms.INSTANCE).toJson(jsonWriter, customScalarAdapters, data.getVms());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (VMInfoQuery.Data) value);
        }
    }

    public static final class Domain implements Adapter {
        public static final int $stable = 0;
        public static final Domain INSTANCE = new Domain();
        /**
         * Positions in this list are the indexes the read loop branches on: 0 id, 1 name, 2 state,
         * 3 uuid.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "state", "uuid"});

        private Domain() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public VMInfoQuery.Domain fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // All four locals start null so that an absent key can be detected; only id and state
            // are required afterwards.
            Object id = null;
            String name = null;
            VmState vmState = null;
            String uuid = null;
            while (true) {
                // Indexes 0 to 3 each fill one local and loop again; any other result ends the
                // loop, and a repeated key keeps its last value.
                int a0 = jsonReader.selectName(getRESPONSE_NAMES());
                if (a0 == 0) {
                    Adapter anyAdapter = Adapters.anyAdapter;
                    id = JsonValues.readAny(jsonReader);
                    Objects.requireNonNull(id);
                } else if (a0 == 1) {
                    // name and uuid are never checked after the loop, so an object without them
                    // still builds a Domain with those fields null.
                    name = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (a0 == 2) {
                    vmState = VmState_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                } else if (a0 != 3) {
                    break;
                } else {
                    uuid = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // id is checked before state, so an object missing both reports "id"; an object with
            // id and state but no name or uuid builds a Domain whose name and uuid are null.
            if (id == null) {
                com.apollographql.apollo.api.Assertions.missingField(jsonReader, "id");
                throw null;
            }
            if (vmState != null) {
                return new VMInfoQuery.Domain(id, name, vmState, uuid);
            }
            com.apollographql.apollo.api.Assertions.missingField(jsonReader, "state");
            throw null;
        }

        /**
         * Writes all four keys in list order, including name and uuid when they are null, so
         * output read back through fromJson fills the same fields.
         */
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VMInfoQuery.Domain domain) throws IOException {
            jsonWriter.name("id");
            Adapter anyAdapter = Adapters.anyAdapter;
            Object id = domain.getId();
            JsonValues.writeAny(jsonWriter, id);
            jsonWriter.name("name");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, domain.getName());
            jsonWriter.name("state");
            VmState_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, domain.getState());
            jsonWriter.name("uuid");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, domain.getUuid());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (VMInfoQuery.Domain) value);
        }
    }

    public static final class Vms implements Adapter {
        public static final int $stable = 0;
        public static final Vms INSTANCE = new Vms();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("domains");

        private Vms() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public VMInfoQuery.Vms fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Stays null if "domains" never appears; unlike the other fields here there is no
            // missingField, so {} yields a Vms with null domains.
            List list = null;
            while (jsonReader.selectName(getRESPONSE_NAMES()) == 0) {
                Adapter domainAdapter = Adapters.obj(Domain.INSTANCE);
                // ListAdapter applies domainAdapter to each array element, so each domain is read
                // by Domain.fromJson.
                ListAdapter listAdapter = new ListAdapter(domainAdapter);
                Object result;
                // A JSON null yields a null list
                if (jsonReader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    result = null;
                } else {
                    result = listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                list = (List) result;
            }
            // Construction always succeeds here, so users of Vms must handle null domains, whether
            // these came from a JSON null or from an absent key.
            return new VMInfoQuery.Vms(list);
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VMInfoQuery.Vms vms) throws IOException {
            jsonWriter.name("domains");
            Adapter domainAdapter = Adapters.obj(Domain.INSTANCE);
            ListAdapter listAdapter = new ListAdapter(domainAdapter);
            Iterable<?> domains = vms.getDomains();
            // Null domains are written as JSON null, which the peek/skipValue branch in fromJson
            // reads back as null.
            if (domains == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginArray();
            // Each element goes through domainAdapter in iteration order between beginArray and
            // endArray, giving the array shape that listAdapter reads.
            for (Object domain : domains) {
                domainAdapter.toJson(jsonWriter, customScalarAdapters, domain);
            }
            jsonWriter.endArray();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (VMInfoQuery.Vms) value);
        }
    }

    private VMInfoQuery_ResponseAdapter() {
    }
}
