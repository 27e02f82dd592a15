package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.VmState;

import unnamed.CustomScalarAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ResponseAdapter;

/**
 * Stateless adapter shared through INSTANCE.
 */
public final class VmState_ResponseAdapter implements ResponseAdapter<VmState> {
    public static final VmState_ResponseAdapter INSTANCE = new VmState_ResponseAdapter();
    public static final int $stable = 0;

    private VmState_ResponseAdapter() {
    }

    @Override // unnamed.ResponseAdapter
    public VmState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String rawValue = reader.nextString();
        // Parses a string token; any unlisted VM state is left to safeValueOf.
        return VmState.Companion.safeValueOf(rawValue);
    }

    @Override // unnamed.ResponseAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VmState value) {
        // Writes getRawValue, keeping serialization symmetric with fromJson.
        writer.value(value.getRawValue());
    }
}
