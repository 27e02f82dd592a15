/*
 * Names a top or bottom placement and keeps a cached list of its entries, built from values().
 */
package com.solvonix.nzb360.commoncomposeviews;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Position {
    TOP,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
