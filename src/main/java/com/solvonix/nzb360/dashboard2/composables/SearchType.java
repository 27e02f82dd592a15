package com.solvonix.nzb360.dashboard2.composables;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum SearchType {
    MOVIE,
    TVSHOW;

    /**
     * Built once from values(), in declaration order: MOVIE, then TVSHOW.
     */
    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
