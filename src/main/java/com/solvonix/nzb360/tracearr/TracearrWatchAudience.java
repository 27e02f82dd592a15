package com.solvonix.nzb360.tracearr;

import unnamed.t02;

/**
 * Declaration order fixes ordinal() and the order of getEntries().
 */
public enum TracearrWatchAudience {
    UNWATCHED,
    ME,
    OTHERS;

    private static final t02 $ENTRIES = kotlin.enums.a.a(values());

    public static t02 getEntries() {
        return $ENTRIES;
    }
}
