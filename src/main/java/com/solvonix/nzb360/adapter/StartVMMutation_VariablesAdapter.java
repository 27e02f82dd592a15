/*
 * Serializes the variables of a StartVMMutation as one startId field, read from getStartId and
 * written untyped through JsonValues.writeAny. serializeVariables opens no object of its own, so
 * the caller must open the enclosing variables object before calling it.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StartVMMutation;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StartVMMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final StartVMMutation_VariablesAdapter INSTANCE = new StartVMMutation_VariablesAdapter();

    private StartVMMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter writer, StartVMMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaults) throws IOException {
        writer.name("startId");
        Adapter typeAdapters = Adapters.typeAdapters;
        Object startId = value.getStartId();
        JsonValues.writeAny(writer, startId);
    }
}
