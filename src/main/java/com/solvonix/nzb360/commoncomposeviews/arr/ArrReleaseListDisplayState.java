package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * Chooses which single body the release list shows.
 */
enum ArrReleaseListDisplayState {
    Loading,
    NoReleases,
    NoMatches,
    List;

    private static final EnumEntries $ENTRIES = a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
