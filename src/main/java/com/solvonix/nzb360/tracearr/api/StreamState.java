/*
 * Three playback states in declaration order, and getEntries returns the same EnumEntries instance
 * on every call, created once from values().
 */
package com.solvonix.nzb360.tracearr.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum StreamState {
    playing,
    paused,
    stopped;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
