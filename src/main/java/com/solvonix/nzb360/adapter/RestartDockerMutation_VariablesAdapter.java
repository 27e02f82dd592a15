/*
 * Serializes the variables of a RestartDockerMutation by writing one field, restartId, whose value
 * comes from getRestartId and goes out untyped through JsonValues.writeAny. Only the name and its
 * value are written, so the caller must already have the surrounding JSON object open on the
 * writer.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.RestartDockerMutation;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class RestartDockerMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final RestartDockerMutation_VariablesAdapter INSTANCE = new RestartDockerMutation_VariablesAdapter();

    private RestartDockerMutation_VariablesAdapter() {
    }

    /**
     * The field is written on every call, with no check on whether the id is present.
     */
    public final void serializeVariables(JsonWriter writer, RestartDockerMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaults) throws IOException {
        writer.name("restartId");
        Adapter typeAdapters = Adapters.typeAdapters;
        Object restartId = value.getRestartId();
        JsonValues.writeAny(writer, restartId);
    }
}
