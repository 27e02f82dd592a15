/*
 * Filter choices for the Radarr history list, each with a display label and a matches test on a
 * history event type string.
 */
package com.solvonix.nzb360.radarr2.composables;

import kotlin.enums.EnumEntries;
import unnamed.IntrinsicsKt;

public enum HistoryEventFilter {
    ALL("All"),
    GRABBED("Grabbed"),
    IMPORTED("Imported"),
    FAILED("Failed"),
    DELETED("Deleted"),
    RENAMED("Renamed");

    /**
     * Built once from values(); getEntries returns the entries in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    HistoryEventFilter(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    // Whether a history event type belongs to this filter
    public final boolean matches(String type) {
        switch (this) {
            case ALL:
                return true;
            case GRABBED:
                return type.equals("grabbed");
            case IMPORTED:
                return type.equals("downloadFolderImported") || type.equals("movieFolderImported");
            case FAILED:
                return type.equals("downloadFailed") || type.equals("downloadIgnored");
            case DELETED:
                return type.equals("movieFileDeleted");
            case RENAMED:
                return type.equals("movieFileRenamed");
            default:
                IntrinsicsKt.noWhenBranchMatched();
                return false;
        }
    }
}
