/*
 * Converts the JSON response of ArrayInfoQuery into its model objects and writes those objects
 * back out as JSON. Parsing runs top-down: Data reads the single required array field through
 * Array, which reads a state enum through ArrayState_ResponseAdapter and three required lists
 * whose elements go through Disk, Cach and Parity. Those three element adapters share one
 * ten-field layout with every field nullable, and differ only in the model type they build. Each
 * adapter is a singleton with no instance fields, and each toJson writes its keys in
 * RESPONSE_NAMES order without opening or closing a JSON object itself.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.ArrayInfoQuery;
import com.solvonix.nzb360.type.ArrayDiskStatus;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.adapter.ArrayDiskStatus_ResponseAdapter;
import com.solvonix.nzb360.type.adapter.ArrayState_ResponseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;

/**
 * Holds no state of its own; the nested adapters are reached through their own INSTANCE fields,
 * not through this outer instance.
 */
public final class ArrayInfoQuery_ResponseAdapter {
    public static final int $stable = 0;

    public static final ArrayInfoQuery_ResponseAdapter INSTANCE = new ArrayInfoQuery_ResponseAdapter();

    private ArrayInfoQuery_ResponseAdapter() {
    }

    /**
     * Top-level adapter for the response data: the only key it recognises is array, and that key
     * is required.
     */
    public static final class Data implements Adapter {
        public static final int $stable = 0;

        public static final Data INSTANCE = new Data();

        /**
         * With a single name here, selectName can only match at index 0; any other result ends the
         * read loop in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOfOne("array");

        private Data() {
        }

        @Override
        public ArrayInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Stays null until an array key is read, so null after the loop means the key never
            // appeared.
            ArrayInfoQuery.Array array = null;

            // Loops instead of reading once, so a repeated array key is parsed again and the last
            // copy wins; the loop ends as soon as selectName reports anything other than index 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                array = (ArrayInfoQuery.Array) Adapters.notNull(Array.INSTANCE).fromJson(reader, customScalarAdapters);
            }

            // Absence is known only once the loop has consumed every name, which is why the check
            // sits after the loop and not inside it.
            if (array == null) {
                // missingField always throws
                Assertions.missingField(reader, "array");
                throw null;
            }

            return new ArrayInfoQuery.Data(array);
        }

        /**
         * Returns the same static list that fromJson matches names against, so both see one shared
         * order.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes the single array entry by handing the nested object to Array; value itself must
         * be non-null because getArray is called on it.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayInfoQuery.Data value) throws IOException {
            writer.name("array");
            Adapters.notNull(Array.INSTANCE).toJson(writer, customScalarAdapters, value.getArray());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ArrayInfoQuery.Data) value);
        }
    }

    /**
     * Reads the four required array fields in whatever order they arrive and builds
     * ArrayInfoQuery.Array only after all four have been seen.
     */
    public static final class Array implements Adapter {
        public static final int $stable = 0;

        public static final Array INSTANCE = new Array();

        /**
         * The position of each name fixes the index tested in fromJson: state is 0, disks 1,
         * caches 2, parities 3; reordering this list without changing those tests would send
         * values to the wrong reader.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"state", "disks", "caches", "parities"});

        private Array() {
        }

        @Override
        public ArrayInfoQuery.Array fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Each local stays null until its key is read, and the null checks after the loop rely
            // on that to detect missing fields.
            ArrayState state = null;
            ArrayList disks = null;
            ArrayList caches = null;
            ArrayList parities = null;

            while (true) {
                // The nested index tests act as a switch: the key caches, for example, yields 2,
                // fails the tests for 0 and 1 and reaches the caches branch, while any index
                // outside 0 to 3 leaves the loop.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                break;
                            }

                            // Parity elements are read one at a time until hasNext turns false; a
                            // repeated parities key replaces the earlier list instead of appending
                            // to it.
                            ObjectAdapter adapter = Adapters.notNull(Parity.INSTANCE);
                            parities = ListReader.startList(reader);
                            try {
                                while (reader.hasNext()) {
                                    parities.add(adapter.fromJson(reader, customScalarAdapters));
                                }
                                // The array is closed only after its last element, so the reader
                                // is back at object level for the next selectName call.
                                reader.endArray();
                            } catch (ApolloGraphQLException e) {
                                // skip the rest of the list before rethrowing
                                while (reader.hasNext()) {
                                    reader.skipValue();
                                }
                                // Closing the array after draining its elements leaves the reader
                                // just past the list, so code that catches the rethrown exception
                                // is not left positioned inside a half-read array.
                                reader.endArray();
                                throw e;
                            }
                        } else {
                            // Same list reading as the parities branch, with Cach parsing each
                            // element into the caches list.
                            ObjectAdapter adapter = Adapters.notNull(Cach.INSTANCE);
                            caches = ListReader.startList(reader);
                            try {
                                while (reader.hasNext()) {
                                    caches.add(adapter.fromJson(reader, customScalarAdapters));
                                }
                                reader.endArray();
                            } catch (ApolloGraphQLException e) {
                                // Same recovery as for parities: drain the remaining elements,
                                // close the array, then rethrow the original exception unchanged.
                                while (reader.hasNext()) {
                                    reader.skipValue();
                                }
                                reader.endArray();
                                throw e;
                            }
                        }
                    } else {
                        // Disk list reading, identical in shape to the caches and parities
                        // branches but filling disks.
                        ObjectAdapter adapter = Adapters.notNull(Disk.INSTANCE);
                        disks = ListReader.startList(reader);
                        try {
                            while (reader.hasNext()) {
                                disks.add(adapter.fromJson(reader, customScalarAdapters));
                            }
                            reader.endArray();
                        } catch (ApolloGraphQLException e) {
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            // The array is closed before the rethrow, just as in the other two
                            // list branches.
                            reader.endArray();
                            throw e;
                        }
                    }
                } else {
                    // state is read directly through ArrayState_ResponseAdapter with no nullable
                    // wrapper; if it still ends up null, the check after the loop reports it as
                    // missing.
                    state = ArrayState_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                }
            }

            // missingField always throws
            if (state == null) {
                // Only the first absent field is reported, because the failure stops the method;
                // the checks run state, disks, caches, then parities, so a response missing both
                // disks and parities reports disks.
                Assertions.missingField(reader, "state");
                throw null;
            }
            if (disks == null) {
                Assertions.missingField(reader, "disks");
                throw null;
            }
            if (caches == null) {
                Assertions.missingField(reader, "caches");
                throw null;
            }
            if (parities == null) {
                Assertions.missingField(reader, "parities");
                throw null;
            }

            // Reached only when all four locals are non-null; the lists are passed on as built,
            // with elements in the order they appeared in the JSON.
            return new ArrayInfoQuery.Array(state, disks, caches, parities);
        }

        /**
         * Same list that fromJson uses, so callers see the exact name order the index tests depend
         * on.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes state, then each list as a JSON array in the key order fromJson accepts; every
         * list must be non-null because it is iterated with for-each, and an empty list is written
         * as [].
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayInfoQuery.Array value) throws IOException {
            writer.name("state");
            ArrayState_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getState());

            writer.name("disks");
            ObjectAdapter diskAdapter = Adapters.notNull(Disk.INSTANCE);
            Iterable disks = value.getDisks();
            // Each element is written by the matching element adapter between beginArray and
            // endArray, keeping the list order of the model.
            writer.beginArray();
            for (Object disk : disks) {
                diskAdapter.toJson(writer, customScalarAdapters, disk);
            }
            writer.endArray();

            writer.name("caches");
            ObjectAdapter cacheAdapter = Adapters.notNull(Cach.INSTANCE);
            Iterable caches = value.getCaches();
            writer.beginArray();
            for (Object cache : caches) {
                cacheAdapter.toJson(writer, customScalarAdapters, cache);
            }
            writer.endArray();

            writer.name("parities");
            ObjectAdapter parityAdapter = Adapters.notNull(Parity.INSTANCE);
            Iterable parities = value.getParities();
            writer.beginArray();
            for (Object parity : parities) {
                parityAdapter.toJson(writer, customScalarAdapters, parity);
            }
            writer.endArray();
        }

        /**
         * Casts and forwards; passing anything but an ArrayInfoQuery.Array throws
         * ClassCastException.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ArrayInfoQuery.Array) value);
        }
    }

    /**
     * Builds one ArrayInfoQuery.Disk from an element of the disks list; unlike Array it requires
     * no field, so an element with none of the ten keys yields a Disk whose fields are all null.
     */
    public static final class Disk implements Adapter {
        public static final int $stable = 0;

        public static final Disk INSTANCE = new Disk();

        /**
         * Each name's position is its case number in fromJson: critical 0, name 1, temp 2, status
         * 3, size 4, warning 5, fsSize 6, fsFree 7, fsUsed 8, numErrors 9.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{
                "critical",
                "name",
                "temp",
                "status",
                "size",
                "warning",
                "fsSize",
                "fsFree",
                "fsUsed",
                "numErrors"
        });

        private Disk() {
        }

        @Override
        public ArrayInfoQuery.Disk fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Integer critical = null;
            String name = null;
            Integer temp = null;
            ArrayDiskStatus status = null;
            // size, the three fs values and numErrors are held as Object because they are read
            // through nullableAnyAdapter and are not converted to a fixed Java type here.
            Object size = null;
            Integer warning = null;
            Object fsSize = null;
            Object fsFree = null;
            Object fsUsed = null;
            Object numErrors = null;

            while (true) {
                // A repeated key simply overwrites its earlier value; the loop has no exit other
                // than the default case.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        critical = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        temp = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // status goes through the disk-status enum adapter inside
                        // Adapters.nullable, the same pairing toJson uses to write it.
                        status = (ArrayDiskStatus) Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        size = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        warning = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        fsSize = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        fsFree = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        fsUsed = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        numErrors = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    // Any index outside 0 to 9 means no further known name, so the Disk is built
                    // from whatever was read and unseen fields stay null.
                    default:
                        return new ArrayInfoQuery.Disk(
                                critical,
                                name,
                                temp,
                                status,
                                size,
                                warning,
                                fsSize,
                                fsFree,
                                fsUsed,
                                numErrors
                        );
                }
            }
        }

        /**
         * Shared name list that fixes the case numbers used by fromJson.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes all ten keys unconditionally in RESPONSE_NAMES order, so a field that is null
         * still produces its key.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayInfoQuery.Disk value) throws IOException {
            writer.name("critical");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getCritical());

            writer.name("name");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());

            writer.name("temp");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getTemp());

            writer.name("status");
            Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());

            writer.name("size");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getSize());

            writer.name("warning");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWarning());

            writer.name("fsSize");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsSize());

            writer.name("fsFree");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsFree());

            writer.name("fsUsed");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsUsed());

            writer.name("numErrors");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getNumErrors());
        }

        /**
         * Casts and forwards; any argument that is not an ArrayInfoQuery.Disk throws
         * ClassCastException.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ArrayInfoQuery.Disk) value);
        }
    }

    /**
     * Same ten-field parsing and writing as Disk, but it builds ArrayInfoQuery.Cach, the element
     * type of the caches list; a change to the disk field set has to be repeated in Disk, Cach and
     * Parity.
     */
    public static final class Cach implements Adapter {
        public static final int $stable = 0;

        public static final Cach INSTANCE = new Cach();

        /**
         * The case numbers in fromJson below depend on this order, exactly as in Disk.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{
                "critical",
                "name",
                "temp",
                "status",
                "size",
                "warning",
                "fsSize",
                "fsFree",
                "fsUsed",
                "numErrors"
        });

        private Cach() {
        }

        @Override
        public ArrayInfoQuery.Cach fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Integer critical = null;
            String name = null;
            Integer temp = null;
            ArrayDiskStatus status = null;
            Object size = null;
            Integer warning = null;
            Object fsSize = null;
            Object fsFree = null;
            Object fsUsed = null;
            Object numErrors = null;

            while (true) {
                // As in Disk, indices 0 to 9 fill one field each and anything else returns the
                // Cach with unseen fields left null.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        critical = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        temp = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // The status enum is read through the nullable wrapper, matching the write
                        // in toJson.
                        status = (ArrayDiskStatus) Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        size = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        warning = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        fsSize = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        fsFree = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        fsUsed = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        numErrors = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Built only on the default path, once selectName finds no further known
                        // name.
                        return new ArrayInfoQuery.Cach(
                                critical,
                                name,
                                temp,
                                status,
                                size,
                                warning,
                                fsSize,
                                fsFree,
                                fsUsed,
                                numErrors
                        );
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Emits all ten keys, null or not, in the same order that fromJson maps to case numbers.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayInfoQuery.Cach value) throws IOException {
            writer.name("critical");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getCritical());

            writer.name("name");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());

            writer.name("temp");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getTemp());

            writer.name("status");
            Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());

            writer.name("size");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getSize());

            writer.name("warning");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWarning());

            writer.name("fsSize");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsSize());

            writer.name("fsFree");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsFree());

            writer.name("fsUsed");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsUsed());

            writer.name("numErrors");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getNumErrors());
        }

        /**
         * Casts and forwards; any argument that is not an ArrayInfoQuery.Cach throws
         * ClassCastException.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ArrayInfoQuery.Cach) value);
        }
    }

    /**
     * Third copy of the shared disk layout, producing ArrayInfoQuery.Parity for each element of
     * the parities list.
     */
    public static final class Parity implements Adapter {
        public static final int $stable = 0;

        public static final Parity INSTANCE = new Parity();

        /**
         * Same names in the same order as Disk and Cach, and fromJson's case numbers follow this
         * list.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{
                "critical",
                "name",
                "temp",
                "status",
                "size",
                "warning",
                "fsSize",
                "fsFree",
                "fsUsed",
                "numErrors"
        });

        private Parity() {
        }

        @Override
        public ArrayInfoQuery.Parity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Integer critical = null;
            String name = null;
            Integer temp = null;
            ArrayDiskStatus status = null;
            Object size = null;
            Integer warning = null;
            Object fsSize = null;
            Object fsFree = null;
            Object fsUsed = null;
            Object numErrors = null;

            while (true) {
                // Dispatch on the index selectName returns: the key numErrors, for example,
                // matches index 9 and is read untyped through nullableAnyAdapter.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        critical = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        temp = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        status = (ArrayDiskStatus) Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        size = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        warning = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        fsSize = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        fsFree = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        fsUsed = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        numErrors = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returned once selectName reports no further known name; any field that
                        // never appeared stays null.
                        return new ArrayInfoQuery.Parity(
                                critical,
                                name,
                                temp,
                                status,
                                size,
                                warning,
                                fsSize,
                                fsFree,
                                fsUsed,
                                numErrors
                        );
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes the ten keys in list order with the same adapters fromJson reads them with, so
         * output can be parsed back by this adapter.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayInfoQuery.Parity value) throws IOException {
            writer.name("critical");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getCritical());

            writer.name("name");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());

            writer.name("temp");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getTemp());

            writer.name("status");
            Adapters.nullable(ArrayDiskStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());

            writer.name("size");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getSize());

            writer.name("warning");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWarning());

            writer.name("fsSize");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsSize());

            writer.name("fsFree");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsFree());

            writer.name("fsUsed");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getFsUsed());

            writer.name("numErrors");
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.getNumErrors());
        }

        /**
         * Casts and forwards; any argument that is not an ArrayInfoQuery.Parity throws
         * ClassCastException.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (ArrayInfoQuery.Parity) value);
        }
    }
}
