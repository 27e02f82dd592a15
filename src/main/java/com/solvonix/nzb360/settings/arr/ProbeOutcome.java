/*
 * Names three outcomes, SUCCESS, UNAUTHORIZED and FAILED, and keeps their EnumEntries list, built
 * once from values() when the class loads.
 */
package com.solvonix.nzb360.settings.arr;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProbeOutcome {
    SUCCESS,
    UNAUTHORIZED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
