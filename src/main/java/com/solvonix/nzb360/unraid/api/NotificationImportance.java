/*
 * Three notification importance levels; getEntries returns an EnumEntries list built once from
 * values() when the class loads, in declaration order.
 */
package com.solvonix.nzb360.unraid.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NotificationImportance {
    ALERT,
    INFO,
    WARNING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
