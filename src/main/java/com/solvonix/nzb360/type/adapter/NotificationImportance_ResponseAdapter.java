package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.NotificationImportance;

import unnamed.CustomScalarAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ResponseAdapter;

/**
 * Singleton adapter; also used as the element adapter for the optional importance filter field.
 */
public final class NotificationImportance_ResponseAdapter implements ResponseAdapter<NotificationImportance> {
    public static final NotificationImportance_ResponseAdapter INSTANCE = new NotificationImportance_ResponseAdapter();
    public static final int $stable = 0;

    private NotificationImportance_ResponseAdapter() {
    }

    @Override // unnamed.ResponseAdapter
    public NotificationImportance fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String rawValue = reader.nextString();
        // Accepts a JSON string; safeValueOf decides the result for any value, listed or not.
        return NotificationImportance.Companion.safeValueOf(rawValue);
    }

    @Override // unnamed.ResponseAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationImportance value) {
        // Writes the raw string that fromJson expects to read back.
        writer.value(value.getRawValue());
    }
}
