/*
 * Three constants, Loading, Empty and Content, whose declaration-order list is built once and
 * shared through getEntries.
 */
package com.solvonix.nzb360.tracearr.composables;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WatchHistoryState {
    Loading,
    Empty,
    Content;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
