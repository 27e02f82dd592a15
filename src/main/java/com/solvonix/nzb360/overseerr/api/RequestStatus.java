package com.solvonix.nzb360.overseerr.api;

import kotlin.enums.a;

import unnamed.t02;

public enum RequestStatus {
    Pending,
    PartiallyAvailable,
    Available,
    Processing,
    Requested,
    Declined,
    Unknown;

    /**
     * Built once from values(), so it follows declaration order. Reordering constants changes both
     * this list and every ordinal.
     */
    private static final t02 $ENTRIES = a.a(values());

    public static t02 getEntries() {
        return $ENTRIES;
    }
}
