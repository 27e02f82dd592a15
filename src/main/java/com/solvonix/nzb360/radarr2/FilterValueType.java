/*
 * Lists the kinds of value a filter condition can hold, from booleans, numbers and text to tags,
 * sizes in bytes and dates.
 */
package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilterValueType {
    BOOLEAN,
    NUMBER,
    DECIMAL,
    TEXT,
    TAGS,
    STATUS,
    QUALITY_PROFILE,
    ADDED,
    SIZE_BYTES,
    DATE,
    MIN_AVAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
