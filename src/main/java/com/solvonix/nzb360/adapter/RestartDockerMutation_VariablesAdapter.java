package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.RestartDockerMutation;

import unnamed.Adapters;
import unnamed.CustomScalarAdapters;
import unnamed.JsonValueWriter;
import unnamed.JsonWriter;
import unnamed.TypeAdapters;

/**
 * Writes only the restartId pair, so the caller must already have opened the variables object.
 * writeAny writes the value in the JSON form of its runtime type.
 */
public final class RestartDockerMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final RestartDockerMutation_VariablesAdapter INSTANCE = new RestartDockerMutation_VariablesAdapter();

    private RestartDockerMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter writer, RestartDockerMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaults) {
        writer.name("restartId");
        TypeAdapters typeAdapters = Adapters.typeAdapters;
        Object restartId = value.getRestartId();
        JsonValueWriter.writeAny(writer, restartId);
    }
}
