/*
 * The three kinds of library tab. ArrLibraryTabStore stores these names and reads them back only
 * on an exact match.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArrLibraryTabType {
    ALL,
    MISSING,
    CUSTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
