package com.solvonix.nzb360.tracearr.composables;

import kotlin.enums.a;

import unnamed.t02;

public enum WatchStatus {
    Watched,
    Abandoned,
    Sampled,
    Engaged,
    None;

    /**
     * Built once from values() in declaration order; reordering constants affects it.
     */
    private static final t02 $ENTRIES = a.a(values());

    public static t02 getEntries() {
        return $ENTRIES;
    }
}
