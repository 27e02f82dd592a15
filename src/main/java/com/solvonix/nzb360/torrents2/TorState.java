/*
 * Eight constants, DOWNLOADING to ERROR; TorStatusTab filters items by them, and getEntries
 * returns one list built from values() in declaration order.
 */
package com.solvonix.nzb360.torrents2;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Normalized client-neutral torrent state. */
public enum TorState {
    DOWNLOADING,
    STALLED,
    CHECKING,
    QUEUED,
    SEEDING,
    PAUSED,
    FINISHED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
