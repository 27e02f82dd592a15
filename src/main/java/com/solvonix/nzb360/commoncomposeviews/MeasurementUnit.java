package com.solvonix.nzb360.commoncomposeviews;

import kotlin.enums.a;

import unnamed.t02;

public enum MeasurementUnit {
    DP,
    PX;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final t02 $ENTRIES = a.a(values());

    public static t02 getEntries() {
        return $ENTRIES;
    }
}
