package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Each constant needs a matching case in toBadgeState, or that mapping fails.
 */
public enum MovieSearchState {
    SEARCHING,
    GRABBED,
    NO_RESULTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
