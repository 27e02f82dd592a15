/*
 * Which of four views the release list shows: loading, no releases at all, releases with none
 * matching, or the list itself.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ArrReleaseListDisplayState {
    Loading,
    NoReleases,
    NoMatches,
    List;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
