/*
 * Sort choices for the history list, each carrying a display label, with getEntries returning an
 * entries list built once.
 */
package com.solvonix.nzb360.sonarr2.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HistorySortOption {
    DATE("Date"),
    TITLE("Title");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    
    HistorySortOption(String label) {
        this.label = label;
    }
    
    public final String getLabel() {
        return label;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
