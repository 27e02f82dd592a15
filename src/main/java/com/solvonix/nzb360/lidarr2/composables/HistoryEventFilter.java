/*
 * Defines the filter choices for history events, each with a display label, and decides whether a
 * raw event type string belongs to a choice.
 */
package com.solvonix.nzb360.lidarr2.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import unnamed.WhenErrors;

public enum HistoryEventFilter {
    ALL("All"),
    GRABBED("Grabbed"),
    IMPORTED("Imported"),
    FAILED("Failed"),
    DELETED("Deleted"),
    RENAMED("Renamed");
    private final String label;
    /**
     * Built once from values(), so the entries keep declaration order with ALL first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    HistoryEventFilter(String label) {
        this.label = label;
    }
    
    public final String getLabel() {
        return label;
    }
    
    /**
     * Comparison is exact and case-sensitive. No event string is listed under two filters, so a
     * type matches ALL plus at most one other, and an unlisted type matches only ALL. For example,
     * "downloadIgnored" counts as FAILED. A null eventType returns true for ALL but throws
     * NullPointerException for every other choice.
     */
    public final boolean matches(String eventType) {
        switch (this) {
            case ALL:
                return true;
            case GRABBED:
                return eventType.equals("grabbed");
            case IMPORTED:
                return eventType.equals("trackFileImported") || eventType.equals("downloadImported")
                        || eventType.equals("artistFolderImported");
            case FAILED:
                return eventType.equals("downloadFailed") || eventType.equals("downloadIgnored")
                        || eventType.equals("albumImportIncomplete");
            case DELETED:
                return eventType.equals("trackFileDeleted");
            case RENAMED:
                return eventType.equals("trackFileRenamed") || eventType.equals("trackFileRetagged");
            default:
                WhenErrors.noBranchMatched();
                return false;
        }
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
