/*
 * Six parity check states, including NEVER_RUN and an UNKNOWN fallback; getEntries returns an
 * EnumEntries list built once from values() in declaration order.
 */
package com.solvonix.nzb360.unraid.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ParityCheckStatus {
    COMPLETED,
    RUNNING,
    PAUSED,
    CANCELLED,
    NEVER_RUN,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
