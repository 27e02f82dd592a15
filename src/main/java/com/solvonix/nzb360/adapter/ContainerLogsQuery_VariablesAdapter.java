/*
 * Writes the variables of ContainerLogsQuery as JSON, which here consist of a single id entry.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.ContainerLogsQuery;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class ContainerLogsQuery_VariablesAdapter {
    public static final int $stable = 0;

    public static final ContainerLogsQuery_VariablesAdapter INSTANCE = new ContainerLogsQuery_VariablesAdapter();

    private ContainerLogsQuery_VariablesAdapter() {
    }

    /**
     * Emits the id key and its value through JsonValues.writeAny without opening an object, so the
     * writer must already be inside one.
     */
    public final void serializeVariables(JsonWriter writer, ContainerLogsQuery value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.name("id");
        Adapter stringAdapter = Adapters.stringAdapter;
        Object id = value.getId();
        JsonValues.writeAny(writer, id);
    }
}
