/*
 * Converts the StartArrayMutation response between JSON and objects through three nested adapters:
 * Data reads array through Array, Array reads setState through SetState, and SetState reads state
 * through ArrayState_ResponseAdapter. Each level reads its one field, builds its object, and calls
 * Assertions.missingField when the field never arrived or came back null. toJson walks the same
 * chain from the outside in. Each adapter is a stateless singleton reached through INSTANCE, so a
 * single copy is shared by every caller.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StartArrayMutation;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.adapter.ArrayState_ResponseAdapter;

import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StartArrayMutation_ResponseAdapter {
    public static final StartArrayMutation_ResponseAdapter INSTANCE = new StartArrayMutation_ResponseAdapter();
    public static final int $stable = 0;

    private StartArrayMutation_ResponseAdapter() {
    }

    public static final class Array implements Adapter<StartArrayMutation.Array> {
        public static final Array INSTANCE = new Array();
        public static final int $stable = 0;
        /**
         * selectName gives the position of the matched name in this list, so 0 means setState;
         * fromJson handles only that index.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("setState");

        private Array() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartArrayMutation.Array fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StartArrayMutation.SetState setState = null;
            // The value is read each time selectName reports 0, and the loop ends on any other
            // result; if setState appears twice, the later value overwrites the earlier one.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                setState = (StartArrayMutation.SetState) Adapters.nullable(Adapters.obj(SetState.INSTANCE)).fromJson(reader, customScalarAdapters);
            }
            // A JSON null passes through the nullable wrapper as null and leaves setState null, so
            // an explicit null ends in missingField just like an absent field.
            if (setState != null) {
                return new StartArrayMutation.Array(setState);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "setState");
            // throw null leaves the method no path that ends without a value; it runs only if
            // missingField returns, and then raises a NullPointerException.
            throw null;
        }

        /**
         * Writes only a name and its value and opens no object, so the enclosing object must
         * already be open on the writer.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartArrayMutation.Array value) throws IOException {
            writer.name("setState");
            Adapters.nullable(Adapters.obj(SetState.INSTANCE)).toJson(writer, customScalarAdapters, value.getSetState());
        }
    }

    public static final class SetState implements Adapter<StartArrayMutation.SetState> {
        public static final SetState INSTANCE = new SetState();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("state");

        private SetState() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartArrayMutation.SetState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ArrayState arrayState = null;
            // Here the enum-like state goes straight to ArrayState_ResponseAdapter without a
            // nullable wrapper; a null result still reaches missingField below.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                arrayState = ArrayState_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            if (arrayState != null) {
                return new StartArrayMutation.SetState(arrayState);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "state");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartArrayMutation.SetState value) throws IOException {
            writer.name("state");
            // getState's value is handed to ArrayState_ResponseAdapter, which decides how the
            // state is written.
            ArrayState_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getState());
        }
    }

    public static final class Data implements Adapter<StartArrayMutation.Data> {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("array");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartArrayMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StartArrayMutation.Array array = null;
            // Array.INSTANCE is wrapped by obj and nullable, so the whole array object is read
            // before its presence is checked.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                array = (StartArrayMutation.Array) Adapters.nullable(Adapters.obj(Array.INSTANCE)).fromJson(reader, customScalarAdapters);
            }
            if (array != null) {
                return new StartArrayMutation.Data(array);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "array");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartArrayMutation.Data value) throws IOException {
            // Writing Data goes into Array, which writes setState, which writes state, giving the
            // nesting array, setState, state.
            writer.name("array");
            Adapters.nullable(Adapters.obj(Array.INSTANCE)).toJson(writer, customScalarAdapters, value.getArray());
        }
    }
}
