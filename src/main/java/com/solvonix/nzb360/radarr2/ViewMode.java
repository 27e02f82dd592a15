/*
 * Two layout modes, GRID and LIST, with getEntries() returning them in that order.
 */
package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntries;

public enum ViewMode {
    GRID, LIST;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
