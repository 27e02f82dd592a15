/*
 * Translates RegistrationType between its GraphQL enum string and the enum type for Apollo.
 * Parsing reads one string token and resolves it with safeValueOf, and serializing writes the
 * value's raw string.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.RegistrationType;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class RegistrationType_ResponseAdapter implements Adapter<RegistrationType> {
    /**
     * The only instance, since the constructor is private and the adapter holds no state.
     */
    public static final RegistrationType_ResponseAdapter INSTANCE = new RegistrationType_ResponseAdapter();
    public static final int $stable = 0;

    private RegistrationType_ResponseAdapter() {
    }

    @Override // Adapter
    public RegistrationType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // The value is one bare JSON string, read whole and then mapped.
        String rawValue = reader.nextString();
        return RegistrationType.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RegistrationType value) throws java.io.IOException {
        // Writes getRawValue, so a null argument throws NullPointerException.
        writer.value(value.getRawValue());
    }
}
