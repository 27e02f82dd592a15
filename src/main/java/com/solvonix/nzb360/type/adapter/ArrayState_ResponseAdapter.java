/*
 * Maps ArrayState values between their GraphQL string form and the Kotlin-style enum used by
 * Apollo. fromJson reads one string and passes it to safeValueOf, and toJson writes back the
 * value's raw string.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.ArrayState;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class ArrayState_ResponseAdapter implements Adapter<ArrayState> {
    /**
     * Shared stateless instance; the private constructor forbids others.
     */
    public static final ArrayState_ResponseAdapter INSTANCE = new ArrayState_ResponseAdapter();
    public static final int $stable = 0;

    private ArrayState_ResponseAdapter() {
    }

    @Override // Adapter
    public ArrayState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Reads exactly one string token, and the enum lookup happens afterwards in safeValueOf.
        String rawValue = reader.nextString();
        return ArrayState.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArrayState value) throws java.io.IOException {
        // A null value fails with NullPointerException at getRawValue.
        writer.value(value.getRawValue());
    }
}
