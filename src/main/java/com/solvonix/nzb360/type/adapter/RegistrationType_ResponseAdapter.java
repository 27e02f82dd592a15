package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.RegistrationType;

import unnamed.CustomScalarAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ResponseAdapter;

/**
 * Stateless singleton, accessed only through INSTANCE.
 */
public final class RegistrationType_ResponseAdapter implements ResponseAdapter<RegistrationType> {
    public static final RegistrationType_ResponseAdapter INSTANCE = new RegistrationType_ResponseAdapter();
    public static final int $stable = 0;

    private RegistrationType_ResponseAdapter() {
    }

    @Override // unnamed.ResponseAdapter
    public RegistrationType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String rawValue = reader.nextString();
        // Expects a JSON string; safeValueOf is responsible for strings outside the known set.
        return RegistrationType.Companion.safeValueOf(rawValue);
    }

    @Override // unnamed.ResponseAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RegistrationType value) {
        // The raw value is emitted, so output matches the form fromJson parses.
        writer.value(value.getRawValue());
    }
}
