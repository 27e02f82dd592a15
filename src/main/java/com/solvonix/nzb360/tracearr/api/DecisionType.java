/*
 * Three decision values in declaration order, directplay, copy, transcode, and getEntries returns
 * one EnumEntries list built once from values().
 */
package com.solvonix.nzb360.tracearr.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DecisionType {
    directplay,
    copy,
    transcode;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
