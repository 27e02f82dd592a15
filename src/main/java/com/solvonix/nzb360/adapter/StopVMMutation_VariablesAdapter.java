/*
 * Writes the stopId variable of the VM stop mutation into the request JSON: the name first, then
 * the value from StopVMMutation.getStopId, passed through JsonValues.writeAny.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StopVMMutation;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import unnamed.JsonValues;

public final class StopVMMutation_VariablesAdapter {
    public static final int $stable=0;
    public static final com.solvonix.nzb360.adapter.StopVMMutation_VariablesAdapter INSTANCE = new com.solvonix.nzb360.adapter.StopVMMutation_VariablesAdapter();

    private StopVMMutation_VariablesAdapter() {
    }

    /**
     * Adds just the stopId pair to an object the caller has already opened, and writes the value
     * without a custom scalar adapter, whatever withDefaultValues is set to.
     */
    public final void serializeVariables(JsonWriter writer, StopVMMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.name("stopId");
        Adapter typeAdapters = Adapters.typeAdapters;
        java.lang.Object stopId = value.getStopId();
        JsonValues.writeAny(writer, stopId);
    }
}
