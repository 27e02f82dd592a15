/*
 * Serializes the variables of NotificationsInfoQuery to JSON as one "filter" key, whose value
 * NotificationFilter_InputAdapter produces.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.NotificationsInfoQuery;
import com.solvonix.nzb360.type.adapter.NotificationFilter_InputAdapter;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;

public final class NotificationsInfoQuery_VariablesAdapter {
    public static final int $stable = 0;
    public static final NotificationsInfoQuery_VariablesAdapter INSTANCE = new NotificationsInfoQuery_VariablesAdapter();

    private NotificationsInfoQuery_VariablesAdapter() {
    }

    /**
     * The writer must already be inside the variables object; only the filter key is written, and
     * value.getFilter() is handed to the input adapter unchanged.
     */
    public final void serializeVariables(JsonWriter writer, NotificationsInfoQuery value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
        writer.name("filter");
        Adapters.obj(NotificationFilter_InputAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getFilter());
    }
}
