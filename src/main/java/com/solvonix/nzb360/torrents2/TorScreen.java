/*
 * Two constants, TORRENTS then SERVER; getEntries hands out one entries list built once from
 * values(), in that order.
 */
package com.solvonix.nzb360.torrents2;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Top-level screen of the torrents section. */
public enum TorScreen {
    TORRENTS,
    SERVER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
