/*
 * The three states a search badge can show: a search in progress, a release grabbed, or a search
 * that found nothing.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArrSearchBadgeState {
    SEARCHING,
    GRABBED,
    NO_RESULTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
