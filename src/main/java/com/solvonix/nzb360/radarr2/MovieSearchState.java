package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Each constant needs a matching case in toBadgeState, or that mapping fails.
 */
public enum MovieSearchState {
    SEARCHING,
    GRABBED,
    NO_RESULTS,
    /** The search command was queued; Radarr runs it in the background. */
    SEARCHED,
    /** The search command could not be queued. */
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
