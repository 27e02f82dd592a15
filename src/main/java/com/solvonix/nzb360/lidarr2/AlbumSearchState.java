/*
 * The three outcomes of an album search, which are still searching, a release grabbed, or nothing
 * found; getEntries exposes them in declared order.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlbumSearchState {
    SEARCHING,
    GRABBED,
    NO_RESULTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
