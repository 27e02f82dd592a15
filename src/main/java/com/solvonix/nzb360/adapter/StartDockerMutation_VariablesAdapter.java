package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.StartDockerMutation;

import unnamed.Adapters;
import unnamed.CustomScalarAdapters;
import unnamed.JsonValueWriter;
import unnamed.JsonWriter;
import unnamed.TypeAdapters;

public final class StartDockerMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final StartDockerMutation_VariablesAdapter INSTANCE = new StartDockerMutation_VariablesAdapter();

    private StartDockerMutation_VariablesAdapter() {
    }

    /**
     * Writes only the startId pair, so the caller must already have opened the variables object.
     * writeAny writes the value in the JSON form of its runtime type.
     */
    public final void serializeVariables(JsonWriter writer, StartDockerMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaults) {
        writer.name("startId");
        TypeAdapters typeAdapters = Adapters.typeAdapters;
        Object startId = value.getStartId();
        JsonValueWriter.writeAny(writer, startId);
    }
}
