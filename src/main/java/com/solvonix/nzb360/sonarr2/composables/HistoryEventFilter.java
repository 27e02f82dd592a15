/*
 * Filter choices for history events, each with a display label. matches maps a filter to the raw
 * event type strings it accepts.
 */
package com.solvonix.nzb360.sonarr2.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HistoryEventFilter {
    ALL("All"),
    GRABBED("Grabbed"),
    IMPORTED("Imported"),
    FAILED("Failed"),
    DELETED("Deleted"),
    RENAMED("Renamed");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    
    HistoryEventFilter(String label) {
        this.label = label;
    }
    
    public final String getLabel() {
        return label;
    }
    
    /**
     * ALL accepts every string. IMPORTED and FAILED each accept two event types, and the other
     * filters accept exactly one.
     */
    public final boolean matches(String eventType) {
        // Fails fast with NullPointerException on a null eventType, even for ALL.
        eventType.getClass();
        switch (this) {
            case ALL:
                return true;
            case GRABBED:
                return eventType.equals("grabbed");
            case IMPORTED:
                return eventType.equals("downloadFolderImported") || eventType.equals("seriesFolderImported");
            case FAILED:
                return eventType.equals("downloadFailed") || eventType.equals("downloadIgnored");
            case DELETED:
                return eventType.equals("episodeFileDeleted");
            case RENAMED:
                return eventType.equals("episodeFileRenamed");
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
