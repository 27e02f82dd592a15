package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * Chooses which single body the subtitle list shows.
 */
enum ArrSubtitleListDisplayState {
    Loading,
    Empty,
    List;

    private static final EnumEntries $ENTRIES = a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
