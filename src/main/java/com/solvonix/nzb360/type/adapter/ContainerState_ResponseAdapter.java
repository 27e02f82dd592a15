/*
 * Serializes ContainerState enums for Apollo as their GraphQL string values. fromJson turns one
 * JSON string into the enum via safeValueOf, and toJson writes the enum's raw value back out.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.ContainerState;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class ContainerState_ResponseAdapter implements Adapter<ContainerState> {
    /**
     * Single instance shared by all callers; the constructor is private.
     */
    public static final ContainerState_ResponseAdapter INSTANCE = new ContainerState_ResponseAdapter();
    public static final int $stable = 0;

    private ContainerState_ResponseAdapter() {
    }

    @Override // Adapter
    public ContainerState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // The value is a bare JSON string, consumed in one nextString call and resolved
        // afterwards.
        String rawValue = reader.nextString();
        return ContainerState.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerState value) throws java.io.IOException {
        // Writes the raw string; a null argument throws NullPointerException here.
        writer.value(value.getRawValue());
    }
}
