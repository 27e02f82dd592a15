/*
 * Serializes the variables of a StartParityCheckMutation as one field, correct, taken from
 * getCorrect and written with Boolean.valueOf as a JSON boolean. Only the name and value are
 * written, so the variables object must already be open on the writer.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StartParityCheckMutation;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StartParityCheckMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final StartParityCheckMutation_VariablesAdapter INSTANCE = new StartParityCheckMutation_VariablesAdapter();

    private StartParityCheckMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter writer, StartParityCheckMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaults) throws IOException {
        writer.name("correct");
        Adapter typeAdapters = Adapters.typeAdapters;
        writer.value(Boolean.valueOf(value.getCorrect()));
    }
}
