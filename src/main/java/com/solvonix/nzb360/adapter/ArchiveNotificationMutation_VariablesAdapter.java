/*
 * Writes the variables of the single-notification archive mutation as JSON, consisting of one
 * untyped archiveNotificationId field.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.ArchiveNotificationMutation;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import unnamed.JsonValues;

public final class ArchiveNotificationMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final ArchiveNotificationMutation_VariablesAdapter INSTANCE = new ArchiveNotificationMutation_VariablesAdapter();

    private ArchiveNotificationMutation_VariablesAdapter() {
    }

    /**
     * Writes the one variable archiveNotificationId through JsonValues.writeAny, the same way the response id is
     * written. customScalarAdapters takes no part.
     */
    public final void serializeVariables(JsonWriter jsonWriter, ArchiveNotificationMutation archiveNotificationMutation, CustomScalarAdapters customScalarAdapters, boolean flag) throws IOException {
        // Only a name and a value are written, so the caller opens and closes the surrounding
        // variables object.
        jsonWriter.name("archiveNotificationId");
        Adapter anyAdapter = Adapters.anyAdapter;
        // The getter's value is handed to writeAny unchanged, so its JSON form depends entirely on
        // that value's runtime type.
        Object archiveNotificationId = archiveNotificationMutation.getArchiveNotificationId();
        JsonValues.writeAny(jsonWriter, archiveNotificationId);
    }
}
