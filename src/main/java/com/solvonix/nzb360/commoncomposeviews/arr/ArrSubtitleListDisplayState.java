/*
 * Three views for the subtitle list: loading, an empty result, or the list of subtitles.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ArrSubtitleListDisplayState {
    Loading,
    Empty,
    List;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
