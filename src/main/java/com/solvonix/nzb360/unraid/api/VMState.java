/*
 * Eight virtual machine states ending in an UNKNOWN fallback; getEntries returns an EnumEntries
 * list built once from values() in declaration order.
 */
package com.solvonix.nzb360.unraid.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VMState {
    RUNNING,
    IDLE,
    PAUSED,
    SHUTDOWN,
    SHUTOFF,
    CRASHED,
    PMSUSPENDED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
