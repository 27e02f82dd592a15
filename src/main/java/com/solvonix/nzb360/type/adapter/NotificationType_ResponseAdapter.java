/*
 * Converts NotificationType to and from its GraphQL string form for Apollo. A read consumes one
 * string token and resolves it through safeValueOf, and a write emits getRawValue;
 * NotificationFilter_InputAdapter calls it directly for the filter's required type field.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.NotificationType;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class NotificationType_ResponseAdapter implements Adapter<NotificationType> {
    /**
     * Sole instance; the private constructor blocks others.
     */
    public static final NotificationType_ResponseAdapter INSTANCE = new NotificationType_ResponseAdapter();
    public static final int $stable = 0;

    private NotificationType_ResponseAdapter() {
    }

    @Override // Adapter
    public NotificationType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Consumes one string token, then maps it with the companion lookup.
        String rawValue = reader.nextString();
        return NotificationType.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationType value) throws java.io.IOException {
        // No null handling here, so a null type throws NullPointerException at getRawValue.
        writer.value(value.getRawValue());
    }
}
