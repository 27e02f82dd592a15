package com.solvonix.nzb360.sonarr2;

import kotlin.enums.EnumEntries;

/** The series library's layout: a poster grid or a list. */
public enum ViewMode {
    GRID, LIST;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
