package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * The two resting heights of the search sheet.
 */
public enum ArrSearchSheetDetent {
    Collapsed,
    Full;

    private static final EnumEntries $ENTRIES = a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
