/*
 * Three values, UNWATCHED, ME and OTHERS; getEntries lists them in that declaration order.
 */
package com.solvonix.nzb360.tracearr;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TracearrWatchAudience {
    UNWATCHED,
    ME,
    OTHERS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
