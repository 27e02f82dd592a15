/*
 * Serialises the single stopId variable of the Docker stop mutation into the request JSON: the
 * name first, then the value from the StopDockerMutation instance, written through
 * JsonValues.writeAny.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StopDockerMutation;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import unnamed.JsonValues;

public final class StopDockerMutation_VariablesAdapter {
    public static final int $stable=0;
    public static final com.solvonix.nzb360.adapter.StopDockerMutation_VariablesAdapter INSTANCE = new com.solvonix.nzb360.adapter.StopDockerMutation_VariablesAdapter();

    private StopDockerMutation_VariablesAdapter() {
    }

    /**
     * The caller opens and closes the variables object; this method adds only the stopId pair,
     * whatever withDefaultValues is set to.
     */
    public final void serializeVariables(JsonWriter writer, StopDockerMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.name("stopId");
        Adapter typeAdapters = Adapters.typeAdapters;
        java.lang.Object stopId = value.getStopId();
        JsonValues.writeAny(writer, stopId);
    }
}
