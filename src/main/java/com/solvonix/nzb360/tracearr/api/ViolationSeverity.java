/*
 * Three severity levels declared low, warning, high, with ordinals 0 to 2 in that order, and
 * getEntries returns a cached EnumEntries list.
 */
package com.solvonix.nzb360.tracearr.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ViolationSeverity {
    low,
    warning,
    high;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
