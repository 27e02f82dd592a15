/*
 * Converts the JSON response of SystemInfoQuery into its value objects and writes those objects
 * back out as JSON. Each nested adapter handles one JSON object: Data reads the top level and
 * hands vars, info, array and registration to the Vars, Info, Array and Registration adapters,
 * which in turn delegate to Os, Memory, Layout, Capacity, Kilobytes and Cach and to shared enum
 * adapters. Every fromJson loops over names matched against its RESPONSE_NAMES list, keeps the
 * last value seen for each field, and checks any required fields once the loop ends. Every toJson
 * writes its keys in a fixed order. The adapters hold no instance state and are reached through
 * their INSTANCE singletons.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.SystemInfoQuery;
import com.solvonix.nzb360.type.ArrayDiskStatus;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.RegistrationType;
import com.solvonix.nzb360.type.adapter.ArrayDiskStatus_ResponseAdapter;
import com.solvonix.nzb360.type.adapter.ArrayState_ResponseAdapter;
import com.solvonix.nzb360.type.adapter.RegistrationType_ResponseAdapter;

import java.util.Iterator;
import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import com.apollographql.apollo.api.Adapter;

/**
 * Has no behaviour of its own beyond its INSTANCE. Each nested adapter has its own private
 * constructor and singleton.
 */
public final class SystemInfoQuery_ResponseAdapter {

    public static final int $stable = 0;

    public static final SystemInfoQuery_ResponseAdapter INSTANCE = new SystemInfoQuery_ResponseAdapter();

    private SystemInfoQuery_ResponseAdapter() {
    }

    /**
     * Adapter for the top-level object. vars, info and array are required, and registration may be
     * absent or null.
     */
    public static final class Data implements Adapter {
        public static final int $stable = 0;

        public static final Data INSTANCE = new Data();

        /**
         * Order matters here. selectName returns a position in this list, and the switch in
         * fromJson maps 0 to vars, 1 to info, 2 to array and 3 to registration, so reordering the
         * list without changing the cases would store values in the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // All four start as null so the checks in the default branch can tell which required
            // fields never appeared.
            SystemInfoQuery.Vars vars = null;
            SystemInfoQuery.Info info = null;
            SystemInfoQuery.Array array = null;
            SystemInfoQuery.Registration registration = null;
            // The loop is left only through the default branch, which runs for any index the cases
            // don't handle. The loop relies on selectName giving such an index once no names
            // remain.
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        vars = (SystemInfoQuery.Vars) Adapters.obj(Vars.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        info = (SystemInfoQuery.Info) Adapters.obj(Info.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        array = (SystemInfoQuery.Array) Adapters.obj(Array.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 3: {
                        Adapter adapter = Adapters.obj(Registration.INSTANCE);
                        Object value;
                        // registration is optional and may be sent as an explicit null
                        if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
                            // skipValue consumes the null token so that the next selectName starts
                            // at the following name instead of handing a null to the Registration
                            // adapter.
                            reader.skipValue();
                            value = null;
                        } else {
                            value = adapter.fromJson(reader, customScalarAdapters);
                        }
                        registration = (SystemInfoQuery.Registration) value;
                        break;
                    }
                    // Required fields are checked in the order vars, info, array, so only the
                    // first absent one is reported. If missingField ever returned, throw null
                    // would raise a NullPointerException, so no path reaches the constructor with
                    // a required field unset. registration may still be null here, either because
                    // its key never came or because it was sent as null.
                    default:
                        if (vars == null) {
                            Assertions.missingField(reader, "vars");
                            throw null;
                        }
                        if (info == null) {
                            Assertions.missingField(reader, "info");
                            throw null;
                        }
                        if (array == null) {
                            Assertions.missingField(reader, "array");
                            throw null;
                        }
                        return new SystemInfoQuery.Data(vars, info, array, registration);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes only name/value pairs and opens no object, so the caller must have begun one and
         * must end it afterwards. Keys come out as vars, info, array, registration, whatever order
         * they were read in.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Data value) throws IOException {
            writer.name("vars");
            Adapters.obj(Vars.INSTANCE).toJson(writer, customScalarAdapters, value.getVars());
            writer.name("info");
            Adapters.obj(Info.INSTANCE).toJson(writer, customScalarAdapters, value.getInfo());
            writer.name("array");
            Adapters.obj(Array.INSTANCE).toJson(writer, customScalarAdapters, value.getArray());
            writer.name("registration");
            Adapter adapter = Adapters.obj(Registration.INSTANCE);
            SystemInfoQuery.Registration registration = value.getRegistration();
            // A null registration is written as an explicit JSON null rather than left out.
            // fromJson turns that back into null through its peek branch, so a write followed by a
            // read keeps the value.
            if (registration == null) {
                writer.nullValue();
            } else {
                adapter.toJson(writer, customScalarAdapters, registration);
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Untyped entry point required by Adapter. A value of any other type fails this cast
            // with a ClassCastException, and the same holds for every adapter below.
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Data) value);
        }

        static {
            // These are the JSON keys accepted on read, and toJson writes the same four keys, so a
            // key renamed here must also be renamed there.
            List<String> names = CollectionUtils.listOf(new String[]{"vars", "info", "array", "registration"});
            RESPONSE_NAMES = names;
        }

        private Data() {
        }
    }

    /**
     * Adapter for vars, whose two string fields are both nullable and neither is required.
     */
    public static final class Vars implements Adapter {
        public static final int $stable = 0;

        public static final Vars INSTANCE = new Vars();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Vars fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String name = null;
            String version = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        version = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new SystemInfoQuery.Vars(name, version);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Vars value) throws IOException {
            writer.name("name");
            // Both fields go through the same nullable string adapter, so a null name or version
            // is handed to it as is. The key itself is written either way.
            Adapter nullableJsonAdapter = Adapters.NULLABLE_STRING;
            nullableJsonAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("version");
            nullableJsonAdapter.toJson(writer, customScalarAdapters, value.getVersion());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Vars) value);
        }

        static {
            List<String> names = CollectionUtils.listOf(new String[]{"name", "version"});
            RESPONSE_NAMES = names;
        }

        private Vars() {
        }
    }

    /**
     * Adapter for info, where both os and memory are required objects.
     */
    public static final class Info implements Adapter {
        public static final int $stable = 0;

        public static final Info INSTANCE = new Info();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Info fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            SystemInfoQuery.Os os = null;
            SystemInfoQuery.Memory memory = null;
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index == 1) {
                        memory = (SystemInfoQuery.Memory) Adapters.obj(Memory.INSTANCE).fromJson(reader, customScalarAdapters);
                    } else {
                        if (os == null) {
                            Assertions.missingField(reader, "os");
                            throw null;
                        }
                        if (memory != null) {
                            return new SystemInfoQuery.Info(os, memory);
                        }
                        Assertions.missingField(reader, "memory");
                        throw null;
                    }
                } else {
                    os = (SystemInfoQuery.Os) Adapters.obj(Os.INSTANCE).fromJson(reader, customScalarAdapters);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Neither nested object is null-checked before delegating. fromJson never builds an Info
         * with either one null.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Info value) throws IOException {
            writer.name("os");
            Adapters.obj(Os.INSTANCE).toJson(writer, customScalarAdapters, value.getOs());
            writer.name("memory");
            Adapters.obj(Memory.INSTANCE).toJson(writer, customScalarAdapters, value.getMemory());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Info) value);
        }

        static {
            List<String> names = CollectionUtils.listOf(new String[]{"os", "memory"});
            RESPONSE_NAMES = names;
        }

        private Info() {
        }
    }

    /**
     * Adapter for os, holding uptime and distro as nullable strings that are passed through
     * without any parsing.
     */
    public static final class Os implements Adapter {
        public static final int $stable = 0;

        public static final Os INSTANCE = new Os();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Os fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String uptime = null;
            String distro = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        uptime = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        distro = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new SystemInfoQuery.Os(uptime, distro);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Os value) throws IOException {
            writer.name("uptime");
            Adapter nullableJsonAdapter = Adapters.NULLABLE_STRING;
            nullableJsonAdapter.toJson(writer, customScalarAdapters, value.getUptime());
            writer.name("distro");
            nullableJsonAdapter.toJson(writer, customScalarAdapters, value.getDistro());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Os) value);
        }

        static {
            List<String> names = CollectionUtils.listOf(new String[]{"uptime", "distro"});
            RESPONSE_NAMES = names;
        }

        private Os() {
        }
    }

    /**
     * Adapter for memory, whose single field is the required layout list of Layout objects.
     */
    public static final class Memory implements Adapter {
        public static final int $stable = 0;

        public static final Memory INSTANCE = new Memory();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Memory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            List list = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                Adapter layoutAdapter = Adapters.obj(Layout.INSTANCE);
                // A repeated layout key reassigns list, so the list from the last occurrence is
                // the one kept.
                list = ListReader.beginList(reader);
                // Only ApolloGraphQLException triggers the draining below. An IOException from the
                // reader propagates without it.
                try {
                    while (reader.hasNext()) {
                        list.add(layoutAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                } catch (ApolloGraphQLException e) {
                    // Skip the remaining elements so the reader stays consistent before rethrowing
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                    // The same exception is rethrown after the array is closed, so no Memory is
                    // returned from a partly read list.
                    throw e;
                }
            }
            if (list != null) {
                return new SystemInfoQuery.Memory(list);
            }
            Assertions.missingField(reader, "layout");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * beginArray and endArray bracket the elements, and the Layout adapter writes each one in
         * the list's iteration order, so an empty list produces [].
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Memory value) throws IOException {
            writer.name("layout");
            Adapter layoutAdapter = Adapters.obj(Layout.INSTANCE);
            Iterable layout = value.getLayout();
            writer.beginArray();
            Iterator iterator = layout.iterator();
            while (iterator.hasNext()) {
                layoutAdapter.toJson(writer, customScalarAdapters, iterator.next());
            }
            writer.endArray();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Memory) value);
        }

        static {
            List<String> names = CollectionUtils.singletonList("layout");
            RESPONSE_NAMES = names;
        }

        private Memory() {
        }
    }

    /**
     * Adapter for one layout entry, which has a single nullable type string.
     */
    public static final class Layout implements Adapter {
        public static final int $stable = 0;

        public static final Layout INSTANCE = new Layout();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Layout fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String type = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                type = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            }
            return new SystemInfoQuery.Layout(type);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Layout value) throws IOException {
            writer.name("type");
            Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getType());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Layout) value);
        }

        static {
            List<String> names = CollectionUtils.singletonList("type");
            RESPONSE_NAMES = names;
        }

        private Layout() {
        }
    }

    /**
     * Adapter for array, where capacity, caches and state are all required.
     */
    public static final class Array implements Adapter {
        public static final int $stable = 0;

        public static final Array INSTANCE = new Array();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Array fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            SystemInfoQuery.Capacity capacity = null;
            List list = null;
            ArrayState arrayState = null;
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index == 1) {
                        Adapter cacheAdapter = Adapters.obj(Cach.INSTANCE);
                        // Same list pattern as Memory: a present but empty caches array counts as
                        // supplied, and a repeated key keeps the last list.
                        list = ListReader.beginList(reader);
                        try {
                            while (reader.hasNext()) {
                                list.add(cacheAdapter.fromJson(reader, customScalarAdapters));
                            }
                            reader.endArray();
                        } catch (ApolloGraphQLException e) {
                            // Skip the remaining elements so the reader stays consistent before rethrowing
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.endArray();
                            throw e;
                        }
                    } else if (index == 2) {
                        arrayState = ArrayState_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    } else {
                        // Checks run capacity, caches, state in that order. For an object holding
                        // only state, the error names "capacity" even though caches is absent too.
                        if (capacity == null) {
                            Assertions.missingField(reader, "capacity");
                            throw null;
                        }
                        if (list == null) {
                            Assertions.missingField(reader, "caches");
                            throw null;
                        }
                        if (arrayState != null) {
                            return new SystemInfoQuery.Array(capacity, list, arrayState);
                        }
                        Assertions.missingField(reader, "state");
                        throw null;
                    }
                } else {
                    capacity = (SystemInfoQuery.Capacity) Adapters.obj(Capacity.INSTANCE).fromJson(reader, customScalarAdapters);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes capacity, then the caches array in list order, then state, which matches the
         * RESPONSE_NAMES order.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Array value) throws IOException {
            writer.name("capacity");
            Adapters.obj(Capacity.INSTANCE).toJson(writer, customScalarAdapters, value.getCapacity());
            writer.name("caches");
            Adapter cacheAdapter = Adapters.obj(Cach.INSTANCE);
            Iterable caches = value.getCaches();
            writer.beginArray();
            Iterator iterator = caches.iterator();
            while (iterator.hasNext()) {
                cacheAdapter.toJson(writer, customScalarAdapters, iterator.next());
            }
            writer.endArray();
            writer.name("state");
            ArrayState_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getState());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Array) value);
        }

        static {
            // Positions here drive the if chain in fromJson: 0 is capacity, 1 is caches, 2 is
            // state.
            List<String> names = CollectionUtils.listOf(new String[]{"capacity", "caches", "state"});
            RESPONSE_NAMES = names;
        }

        private Array() {
        }
    }

    /**
     * Adapter for capacity, which wraps one required kilobytes object.
     */
    public static final class Capacity implements Adapter {
        public static final int $stable = 0;

        public static final Capacity INSTANCE = new Capacity();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Capacity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            SystemInfoQuery.Kilobytes kilobytes = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                kilobytes = (SystemInfoQuery.Kilobytes) Adapters.obj(Kilobytes.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (kilobytes != null) {
                return new SystemInfoQuery.Capacity(kilobytes);
            }
            Assertions.missingField(reader, "kilobytes");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Capacity value) throws IOException {
            writer.name("kilobytes");
            Adapters.obj(Kilobytes.INSTANCE).toJson(writer, customScalarAdapters, value.getKilobytes());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Capacity) value);
        }

        static {
            List<String> names = CollectionUtils.singletonList("kilobytes");
            RESPONSE_NAMES = names;
        }

        private Capacity() {
        }
    }

    /**
     * Adapter for kilobytes. total, used and free are all required and are read with the STRING
     * adapter, so they stay strings and are not converted to numbers here.
     */
    public static final class Kilobytes implements Adapter {
        public static final int $stable = 0;

        public static final Kilobytes INSTANCE = new Kilobytes();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Kilobytes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String total = null;
            String used = null;
            String free = null;
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    total = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    used = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                } else {
                    if (index != 2) {
                        if (total == null) {
                            Assertions.missingField(reader, "total");
                            throw null;
                        }
                        if (used == null) {
                            Assertions.missingField(reader, "used");
                            throw null;
                        }
                        if (free != null) {
                            return new SystemInfoQuery.Kilobytes(total, used, free);
                        }
                        Assertions.missingField(reader, "free");
                        throw null;
                    }
                    free = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * All three keys are always written, in the order total, used, free, using one shared
         * string adapter.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Kilobytes value) throws IOException {
            writer.name("total");
            Adapter stringAdapter = Adapters.STRING;
            stringAdapter.toJson(writer, customScalarAdapters, value.getTotal());
            writer.name("used");
            stringAdapter.toJson(writer, customScalarAdapters, value.getUsed());
            writer.name("free");
            stringAdapter.toJson(writer, customScalarAdapters, value.getFree());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Kilobytes) value);
        }

        static {
            List<String> names = CollectionUtils.listOf(new String[]{"total", "used", "free"});
            RESPONSE_NAMES = names;
        }

        private Kilobytes() {
        }
    }

    /**
     * Adapter for one entry of the caches array. It has ten fields and none is required, so any of
     * them can come back null.
     */
    public static final class Cach implements Adapter {
        public static final int $stable = 0;

        public static final Cach INSTANCE = new Cach();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Cach fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Integer critical = null;
            String name = null;
            Integer temp = null;
            ArrayDiskStatus arrayDiskStatus = null;
            Object size = null;
            Integer warning = null;
            Object fsSize = null;
            Object fsFree = null;
            Object fsUsed = null;
            Object numErrors = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        critical = (Integer) Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        temp = (Integer) Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // Wrapped in Adapters.nullable, whereas the state field in Array uses its
                        // enum adapter directly.
                        arrayDiskStatus = (ArrayDiskStatus) Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        size = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        warning = (Integer) Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        fsSize = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        fsFree = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        fsUsed = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        numErrors = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new SystemInfoQuery.Cach(critical, name, temp, arrayDiskStatus, size, warning, fsSize, fsFree, fsUsed, numErrors);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes all ten keys in RESPONSE_NAMES order, null values included. The Integer and
         * untyped adapters are fetched once and reused across fields.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Cach value) throws IOException {
            writer.name("critical");
            Adapter nullableIntAdapter = Adapters.NULLABLE_INT;
            nullableIntAdapter.toJson(writer, customScalarAdapters, value.getCritical());
            writer.name("name");
            Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getName());
            writer.name("temp");
            nullableIntAdapter.toJson(writer, customScalarAdapters, value.getTemp());
            writer.name("status");
            Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
            writer.name("size");
            Adapter nullableAnyAdapter = Adapters.NULLABLE_ANY;
            nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getSize());
            writer.name("warning");
            nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWarning());
            writer.name("fsSize");
            nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsSize());
            writer.name("fsFree");
            nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsFree());
            writer.name("fsUsed");
            nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsUsed());
            writer.name("numErrors");
            nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getNumErrors());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Cach) value);
        }

        static {
            // The switch in fromJson depends on this exact order. Inserting a key anywhere but at
            // the end would shift every later case onto the wrong field.
            List<String> names = CollectionUtils.listOf(new String[]{"critical", "name", "temp", "status", "size", "warning", "fsSize", "fsFree", "fsUsed", "numErrors"});
            RESPONSE_NAMES = names;
        }

        private Cach() {
        }
    }

    /**
     * Adapter for registration, which holds one nullable type enum.
     */
    public static final class Registration implements Adapter {
        public static final int $stable = 0;

        public static final Registration INSTANCE = new Registration();

        private static final List<String> RESPONSE_NAMES;

        @Override
        public SystemInfoQuery.Registration fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            RegistrationType registrationType = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                registrationType = (RegistrationType) Adapters.nullable(RegistrationType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            return new SystemInfoQuery.Registration(registrationType);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes the type key even when getType returns null, through the same nullable enum
         * wrapper used on read.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemInfoQuery.Registration value) throws IOException {
            writer.name("type");
            Adapters.nullable(RegistrationType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getType());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (SystemInfoQuery.Registration) value);
        }

        static {
            List<String> names = CollectionUtils.singletonList("type");
            RESPONSE_NAMES = names;
        }

        private Registration() {
        }
    }
}
