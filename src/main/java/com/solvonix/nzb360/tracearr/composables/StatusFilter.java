/*
 * Package-private filter choices ALL, PENDING, ACKNOWLEDGED, and getEntries hands back the same
 * cached EnumEntries list on every call.
 */
package com.solvonix.nzb360.tracearr.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum StatusFilter {
    ALL,
    PENDING,
    ACKNOWLEDGED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
