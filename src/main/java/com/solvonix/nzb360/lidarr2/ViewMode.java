package com.solvonix.nzb360.lidarr2;

import unnamed.EnumEntryList;

/**
 * The two library layouts, returned by getEntries() as GRID, then LIST.
 */
public enum ViewMode {
    GRID, LIST;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
