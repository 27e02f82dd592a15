package com.solvonix.nzb360.lidarr2;

import unnamed.EnumEntries;

/**
 * States of an album search. getEntries() returns them in declaration order.
 */
public enum AlbumSearchState {
    SEARCHING,
    GRABBED,
    NO_RESULTS;

    private static final EnumEntries $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
