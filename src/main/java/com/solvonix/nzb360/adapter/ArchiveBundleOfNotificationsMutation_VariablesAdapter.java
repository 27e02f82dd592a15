/*
 * Writes the variables of the archive-bundle mutation as JSON, as a single "ids" array whose
 * elements each go through Adapters.anyAdapter.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.ArchiveBundleOfNotificationsMutation;

import java.util.Iterator;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import com.apollographql.apollo.api.Adapter;

public final class ArchiveBundleOfNotificationsMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final ArchiveBundleOfNotificationsMutation_VariablesAdapter INSTANCE = new ArchiveBundleOfNotificationsMutation_VariablesAdapter();

    private ArchiveBundleOfNotificationsMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter, ArchiveBundleOfNotificationsMutation archiveBundleOfNotificationsMutation, CustomScalarAdapters customScalarAdapters, boolean flag) throws IOException {
        // Only a name and its value are emitted, so the caller must already have opened the
        // variables object.
        jsonWriter.name("ids");
        Adapter elementAdapter = Adapters.anyAdapter;
        Iterable<?> ids = archiveBundleOfNotificationsMutation.getIds();
        // An empty ids collection yields "ids":[], and elements are written in iteration order.
        jsonWriter.beginArray();
        Iterator<?> it = ids.iterator();
        while (it.hasNext()) {
            elementAdapter.toJson(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.endArray();
    }
}
