/*
 * Maps NotificationImportance between its GraphQL enum string and the enum type for Apollo.
 * fromJson reads one string and resolves it with safeValueOf, and toJson writes the raw value;
 * NotificationFilter_InputAdapter wraps this adapter in Adapters.nullable when writing the
 * optional importance.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.NotificationImportance;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class NotificationImportance_ResponseAdapter implements Adapter<NotificationImportance> {
    /**
     * Sole instance, used directly by NotificationFilter_InputAdapter.
     */
    public static final NotificationImportance_ResponseAdapter INSTANCE = new NotificationImportance_ResponseAdapter();
    public static final int $stable = 0;

    private NotificationImportance_ResponseAdapter() {
    }

    @Override // Adapter
    public NotificationImportance fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // The whole enum value is a single JSON string token.
        String rawValue = reader.nextString();
        return NotificationImportance.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationImportance value) throws java.io.IOException {
        // A null value throws NullPointerException here, which is why the filter adapter wraps
        // this one as nullable.
        writer.value(value.getRawValue());
    }
}
