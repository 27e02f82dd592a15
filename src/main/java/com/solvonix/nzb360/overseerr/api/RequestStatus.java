/*
 * Seven request status constants, with their EnumEntries list built once from values() when the
 * class initialises.
 */
package com.solvonix.nzb360.overseerr.api;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestStatus {
    Pending,
    PartiallyAvailable,
    Available,
    Processing,
    Requested,
    Declined,
    Unknown;

    /**
     * getEntries returns this same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
