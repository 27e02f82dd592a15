/*
 * Two-value enum (DP, PX) whose getEntries returns a single EnumEntries list, built from values()
 * once when the class loads.
 */
package com.solvonix.nzb360.commoncomposeviews;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MeasurementUnit {
    DP,
    PX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
