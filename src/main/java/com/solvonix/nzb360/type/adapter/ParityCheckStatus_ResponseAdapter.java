/*
 * Reads and writes ParityCheckStatus as a GraphQL enum string in Apollo operations. fromJson takes
 * one JSON string and passes it to the companion's safeValueOf, and toJson writes back the value's
 * raw string.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.ParityCheckStatus;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class ParityCheckStatus_ResponseAdapter implements Adapter<ParityCheckStatus> {
    /**
     * Stateless singleton; the constructor is private so this is the only instance.
     */
    public static final ParityCheckStatus_ResponseAdapter INSTANCE = new ParityCheckStatus_ResponseAdapter();
    public static final int $stable = 0;

    private ParityCheckStatus_ResponseAdapter() {
    }

    @Override // Adapter
    public ParityCheckStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // A single nextString call consumes the entire value before the enum lookup.
        String rawValue = reader.nextString();
        return ParityCheckStatus.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParityCheckStatus value) throws java.io.IOException {
        // Emits the raw string; passing null throws NullPointerException.
        writer.value(value.getRawValue());
    }
}
