/*
 * Six media kinds ending in a catch-all unknown, and getEntries exposes a single EnumEntries list
 * created from values() at class initialisation.
 */
package com.solvonix.nzb360.tracearr.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaType {
    movie,
    episode,
    track,
    live,
    photo,
    unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
