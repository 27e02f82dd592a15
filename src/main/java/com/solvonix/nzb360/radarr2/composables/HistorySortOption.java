/*
 * Sort choices for the history list, by date or by title, each carrying the label shown to the
 * user; getEntries returns them in declaration order.
 */
package com.solvonix.nzb360.radarr2.composables;

import kotlin.enums.EnumEntries;

public enum HistorySortOption {
    DATE("Date"),
    TITLE("Title");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    HistorySortOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}
