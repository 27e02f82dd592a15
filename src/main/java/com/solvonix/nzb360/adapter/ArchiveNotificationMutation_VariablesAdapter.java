package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.ArchiveNotificationMutation;

import unnamed.bc8;
import unnamed.c53;
import unnamed.em5;
import unnamed.qa1;
import unnamed.r6;

public final class ArchiveNotificationMutation_VariablesAdapter {
    public static final int $stable = 0;
    public static final ArchiveNotificationMutation_VariablesAdapter INSTANCE = new ArchiveNotificationMutation_VariablesAdapter();

    private ArchiveNotificationMutation_VariablesAdapter() {
    }

    /**
     * Writes the one variable archiveNotificationId through bc8.P, the same way the response id is
     * written. customScalarAdapters takes no part.
     */
    public final void serializeVariables(c53 jsonWriter, ArchiveNotificationMutation archiveNotificationMutation, qa1 customScalarAdapters, boolean flag) {
        jsonWriter.g0("archiveNotificationId");
        em5 anyAdapter = r6.a;
        Object archiveNotificationId = archiveNotificationMutation.getArchiveNotificationId();
        bc8.P(jsonWriter, archiveNotificationId);
    }
}
