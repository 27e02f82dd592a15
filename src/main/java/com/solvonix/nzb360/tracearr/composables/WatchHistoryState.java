package com.solvonix.nzb360.tracearr.composables;

import kotlin.enums.a;

import unnamed.t02;

enum WatchHistoryState {
    Loading,
    Empty,
    Content;

    /**
     * Built once from values(), which follow declaration order; reordering constants affects it.
     */
    private static final t02 $ENTRIES = a.a(values());

    public static t02 getEntries() {
        return $ENTRIES;
    }
}
