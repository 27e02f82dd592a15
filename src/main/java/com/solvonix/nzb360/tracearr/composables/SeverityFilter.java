/*
 * Package-private filter choices with ALL first, then HIGH, WARNING, LOW, and getEntries returns
 * one EnumEntries list built once from values().
 */
package com.solvonix.nzb360.tracearr.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum SeverityFilter {
    ALL,
    HIGH,
    WARNING,
    LOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
