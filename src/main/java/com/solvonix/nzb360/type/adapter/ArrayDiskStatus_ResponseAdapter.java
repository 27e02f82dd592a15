/*
 * Converts ArrayDiskStatus values to and from their GraphQL string form for Apollo. Reading takes
 * one JSON string token and resolves it through the companion's safeValueOf, and writing emits the
 * value's raw string.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.ArrayDiskStatus;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class ArrayDiskStatus_ResponseAdapter implements Adapter<ArrayDiskStatus> {
    /**
     * Only instance, since the constructor is private.
     */
    public static final ArrayDiskStatus_ResponseAdapter INSTANCE = new ArrayDiskStatus_ResponseAdapter();
    public static final int $stable = 0;

    private ArrayDiskStatus_ResponseAdapter() {
    }

    @Override // Adapter
    public ArrayDiskStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // The enum arrives as a plain JSON string, so a single nextString read consumes the whole
        // value before it is mapped.
        String rawValue = reader.nextString();
        return ArrayDiskStatus.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayDiskStatus value) throws java.io.IOException {
        // Writes the raw string rather than the Java enum name; a null value throws
        // NullPointerException at getRawValue.
        writer.value(value.getRawValue());
    }
}
