/*
 * Serializes VmState for Apollo as its GraphQL enum string. fromJson reads one string and maps it
 * through safeValueOf, and toJson writes the enum's raw value.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.VmState;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class VmState_ResponseAdapter implements Adapter<VmState> {
    /**
     * Shared singleton; the constructor is private.
     */
    public static final VmState_ResponseAdapter INSTANCE = new VmState_ResponseAdapter();
    public static final int $stable = 0;

    private VmState_ResponseAdapter() {
    }

    @Override // Adapter
    public VmState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // One string token holds the whole enum value.
        String rawValue = reader.nextString();
        return VmState.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VmState value) throws java.io.IOException {
        // A null value throws NullPointerException at getRawValue.
        writer.value(value.getRawValue());
    }
}
