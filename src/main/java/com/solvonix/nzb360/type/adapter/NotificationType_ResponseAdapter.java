package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.NotificationType;

import unnamed.CustomScalarAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ResponseAdapter;

/**
 * Shared stateless adapter; NotificationFilter uses it to write its type field.
 */
public final class NotificationType_ResponseAdapter implements ResponseAdapter<NotificationType> {
    public static final NotificationType_ResponseAdapter INSTANCE = new NotificationType_ResponseAdapter();
    public static final int $stable = 0;

    private NotificationType_ResponseAdapter() {
    }

    @Override // unnamed.ResponseAdapter
    public NotificationType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String rawValue = reader.nextString();
        // The value arrives as a JSON string; mapping to a constant is left to safeValueOf.
        return NotificationType.Companion.safeValueOf(rawValue);
    }

    @Override // unnamed.ResponseAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationType value) {
        // Round-trips through getRawValue rather than the enum name.
        writer.value(value.getRawValue());
    }
}
