package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.ContainerLogsQuery;

import unnamed.Adapters;
import unnamed.CustomScalarAdapters;
import unnamed.JsonValueWriter;
import unnamed.JsonWriter;
import unnamed.StringValueAdapter;

public final class ContainerLogsQuery_VariablesAdapter {
    public static final int $stable = 0;

    public static final ContainerLogsQuery_VariablesAdapter INSTANCE = new ContainerLogsQuery_VariablesAdapter();

    private ContainerLogsQuery_VariablesAdapter() {
    }

    /**
     * Writes the one variable, "id", untyped via writeAny. There is no beginObject here, so the
     * caller must already have opened the variables object.
     */
    public final void serializeVariables(JsonWriter writer, ContainerLogsQuery value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        writer.name("id");
        StringValueAdapter stringAdapter = Adapters.stringAdapter;
        Object id = value.getId();
        JsonValueWriter.writeAny(writer, id);
    }
}
