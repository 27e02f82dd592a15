/*
 * Serializes the variables of a StartDockerMutation as a single startId field, taking the value
 * from getStartId and writing it untyped through JsonValues.writeAny. No object is opened here, so
 * the caller must have the enclosing variables object open on the writer before calling
 * serializeVariables.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StartDockerMutation;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StartDockerMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final StartDockerMutation_VariablesAdapter INSTANCE = new StartDockerMutation_VariablesAdapter();

    private StartDockerMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter writer, StartDockerMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaults) throws IOException {
        writer.name("startId");
        Adapter typeAdapters = Adapters.typeAdapters;
        Object startId = value.getStartId();
        JsonValues.writeAny(writer, startId);
    }
}
