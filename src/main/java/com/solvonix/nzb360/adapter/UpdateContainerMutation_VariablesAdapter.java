/*
 * Writes the update mutation's one variable, updateId, as a named JSON field into a writer the
 * caller has already positioned inside an object.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.UpdateContainerMutation;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import unnamed.JsonValues;

public final class UpdateContainerMutation_VariablesAdapter {
    public static final UpdateContainerMutation_VariablesAdapter INSTANCE = new UpdateContainerMutation_VariablesAdapter();
    public static final int $stable = 0;

    private UpdateContainerMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter, UpdateContainerMutation value, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        // All three arguments are null-checked through getClass before anything is written.
        jsonWriter.getClass();
        value.getClass();
        customScalarAdapters.getClass();
        jsonWriter.name("updateId");
        Adapter typeAdapters = Adapters.stringAdapter;
        Object updateId = value.getUpdateId();
        // A null updateId throws NullPointerException after the name is written but before
        // writeAny emits the value.
        updateId.getClass();
        JsonValues.writeAny(jsonWriter, updateId);
    }
}
