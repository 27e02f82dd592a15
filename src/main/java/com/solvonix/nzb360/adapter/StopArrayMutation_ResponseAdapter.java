/*
 * Converts the StopArrayMutation response between JSON and objects by chaining three adapters:
 * Data reads array through Array, Array reads setState through SetState, and SetState reads state
 * through ArrayState_ResponseAdapter. At every level the last value read for the single expected
 * name is kept, and Assertions.missingField is called if that value is still null once reading
 * stops. toJson writes array, setState and state in the same nesting. All three adapters are
 * stateless singletons shared through INSTANCE.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StopArrayMutation;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.adapter.ArrayState_ResponseAdapter;

import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StopArrayMutation_ResponseAdapter {
    public static final StopArrayMutation_ResponseAdapter INSTANCE = new StopArrayMutation_ResponseAdapter();
    public static final int $stable = 0;

    private StopArrayMutation_ResponseAdapter() {
    }

    public static final class Array implements Adapter<StopArrayMutation.Array> {
        public static final Array INSTANCE = new Array();
        public static final int $stable = 0;
        /**
         * setState sits at index 0 of this list, which is the index fromJson tests for.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("setState");

        private Array() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StopArrayMutation.Array fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StopArrayMutation.SetState setState = null;
            // Obj and nullable wrap SetState, so a whole nested object is read for each match; a
            // second setState field would overwrite the first.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                setState = (StopArrayMutation.SetState) Adapters.nullable(Adapters.obj(SetState.INSTANCE)).fromJson(reader, customScalarAdapters);
            }
            // An explicit JSON null for setState ends up here as null, so it is handled the same
            // as a missing field.
            if (setState != null) {
                return new StopArrayMutation.Array(setState);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "setState");
            // throw null only closes the method for the compiler; if missingField returned, it
            // would raise a NullPointerException.
            throw null;
        }

        /**
         * Opens no object; the writer must already be inside the array object when this runs.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StopArrayMutation.Array value) throws IOException {
            writer.name("setState");
            Adapters.nullable(Adapters.obj(SetState.INSTANCE)).toJson(writer, customScalarAdapters, value.getSetState());
        }
    }

    public static final class SetState implements Adapter<StopArrayMutation.SetState> {
        public static final SetState INSTANCE = new SetState();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("state");

        private SetState() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StopArrayMutation.SetState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ArrayState arrayState = null;
            // The state value is read directly by ArrayState_ResponseAdapter, with no nullable
            // wrapper around it.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                arrayState = ArrayState_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // A SetState is built only when state was read and is non-null; otherwise missingField
            // is called.
            if (arrayState != null) {
                return new StopArrayMutation.SetState(arrayState);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "state");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StopArrayMutation.SetState value) throws IOException {
            writer.name("state");
            // ArrayState_ResponseAdapter decides how the state from getState is written.
            ArrayState_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getState());
        }
    }

    public static final class Data implements Adapter<StopArrayMutation.Data> {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("array");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StopArrayMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StopArrayMutation.Array array = null;
            // The loop reads the array object once per index-0 match and stops on any other
            // selectName result.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                array = (StopArrayMutation.Array) Adapters.nullable(Adapters.obj(Array.INSTANCE)).fromJson(reader, customScalarAdapters);
            }
            // Data exists only with a non-null array, so a response whose array is null or absent
            // goes to missingField.
            if (array != null) {
                return new StopArrayMutation.Data(array);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "array");
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StopArrayMutation.Data value) throws IOException {
            writer.name("array");
            // Writing Data goes into Array and then SetState, giving the nesting array, setState,
            // state.
            Adapters.nullable(Adapters.obj(Array.INSTANCE)).toJson(writer, customScalarAdapters, value.getArray());
        }
    }
}
