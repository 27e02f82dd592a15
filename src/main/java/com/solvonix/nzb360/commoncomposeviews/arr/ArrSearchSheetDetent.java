/*
 * Two resting heights for the search sheet, Collapsed then Full, which is also the order
 * getEntries lists them in.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArrSearchSheetDetent {
    Collapsed,
    Full;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
