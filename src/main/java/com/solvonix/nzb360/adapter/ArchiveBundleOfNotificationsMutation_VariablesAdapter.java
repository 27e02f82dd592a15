package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.ArchiveBundleOfNotificationsMutation;

import java.util.Iterator;

import unnamed.c53;
import unnamed.qa1;
import unnamed.r6;
import unnamed.zb5;

public final class ArchiveBundleOfNotificationsMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final ArchiveBundleOfNotificationsMutation_VariablesAdapter INSTANCE = new ArchiveBundleOfNotificationsMutation_VariablesAdapter();

    private ArchiveBundleOfNotificationsMutation_VariablesAdapter() {
    }

    /**
     * Writes the single variable "ids", one element per entry of getIds() in iteration order.
     */
    public final void serializeVariables(c53 jsonWriter, ArchiveBundleOfNotificationsMutation archiveBundleOfNotificationsMutation, qa1 customScalarAdapters, boolean flag) {
        jsonWriter.g0("ids");
        zb5 elementAdapter = r6.d;
        Iterable<?> ids = archiveBundleOfNotificationsMutation.getIds();
        // An empty ids still passes through g() and e(), with no element written between them.
        jsonWriter.g();
        Iterator<?> it = ids.iterator();
        while (it.hasNext()) {
            elementAdapter.toJson(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.e();
    }
}
