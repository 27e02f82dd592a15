package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.ParityCheckStatus;

import unnamed.CustomScalarAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ResponseAdapter;

/**
 * Single shared instance; the private constructor blocks other instances.
 */
public final class ParityCheckStatus_ResponseAdapter implements ResponseAdapter<ParityCheckStatus> {
    public static final ParityCheckStatus_ResponseAdapter INSTANCE = new ParityCheckStatus_ResponseAdapter();
    public static final int $stable = 0;

    private ParityCheckStatus_ResponseAdapter() {
    }

    @Override // unnamed.ResponseAdapter
    public ParityCheckStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String rawValue = reader.nextString();
        // Reads a string token; unknown statuses are handled however safeValueOf handles them.
        return ParityCheckStatus.Companion.safeValueOf(rawValue);
    }

    @Override // unnamed.ResponseAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParityCheckStatus value) {
        // Writes the raw value, matching the string form read in fromJson.
        writer.value(value.getRawValue());
    }
}
