/*
 * Lists the two sort choices for history, by date or by title, each with the label shown to the
 * user.
 */
package com.solvonix.nzb360.lidarr2.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HistorySortOption {
    DATE("Date"),
    TITLE("Title");
    private final String label;
    /**
     * Entries follow declaration order, with DATE first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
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
