/*
 * Writes a NotificationFilter as a GraphQL input object for Apollo, field by field, and refuses to
 * read one. The optional importance is emitted only when it is an Optional.Present, so an absent
 * value drops the key while a present null writes JSON null. Enum fields go through the enum
 * response adapters and integers through Adapters.intAdapter.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.NotificationFilter;
import com.solvonix.nzb360.type.NotificationImportance;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Adapter;

public final class NotificationFilter_InputAdapter implements Adapter<NotificationFilter> {
    /**
     * Shared instance; the constructor is private.
     */
    public static final NotificationFilter_InputAdapter INSTANCE = new NotificationFilter_InputAdapter();
    public static final int $stable = 0;

    private NotificationFilter_InputAdapter() {
    }

    @Override // Adapter
    public NotificationFilter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Input objects only travel from client to server, so any attempt to parse one fails at
        // once.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationFilter value) throws java.io.IOException {
        // The importance field is only written when it is present
        if (value.getImportance() instanceof Optional.Present) {
            writer.name("importance");
            // Wrapped with Adapters.nullable so a Present holding null writes null instead of
            // failing in the enum adapter.
            Adapters.nullable(NotificationImportance_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, ((Optional.Present<NotificationImportance>) value.getImportance()).getValue());
        }
        // Type, offset and limit are written on every call, each name immediately before its value
        // as the writer requires.
        writer.name("type");
        NotificationType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
        writer.name("offset");
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.getOffset());
        writer.name("limit");
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.getLimit());
    }
}
