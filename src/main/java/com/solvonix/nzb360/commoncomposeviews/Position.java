package com.solvonix.nzb360.commoncomposeviews;

import kotlin.enums.a;

import unnamed.EnumEntries;

public enum Position {
    TOP,
    BOTTOM;

    /**
     * Built once from values(), so getEntries always returns the same list.
     */
    private static final EnumEntries $ENTRIES = a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
