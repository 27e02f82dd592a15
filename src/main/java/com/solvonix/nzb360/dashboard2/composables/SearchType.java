/*
 * Lists the two kinds of search, a movie or a TV show, and exposes them as a cached entry list.
 */
package com.solvonix.nzb360.dashboard2.composables;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchType {
    MOVIE,
    TVSHOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
