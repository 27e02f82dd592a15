package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.ArrayState;

import unnamed.CustomScalarAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ResponseAdapter;

/**
 * Single shared instance; the class holds no state.
 */
public final class ArrayState_ResponseAdapter implements ResponseAdapter<ArrayState> {
    public static final ArrayState_ResponseAdapter INSTANCE = new ArrayState_ResponseAdapter();
    public static final int $stable = 0;

    private ArrayState_ResponseAdapter() {
    }

    @Override // unnamed.ResponseAdapter
    public ArrayState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String rawValue = reader.nextString();
        // Decoding an unknown or unlisted state string is entirely up to safeValueOf.
        return ArrayState.Companion.safeValueOf(rawValue);
    }

    @Override // unnamed.ResponseAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayState value) {
        // Serializes through getRawValue rather than the constant name.
        writer.value(value.getRawValue());
    }
}
