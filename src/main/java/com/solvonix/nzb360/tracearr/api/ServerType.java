/*
 * Three server kinds, plex, jellyfin and emby, and getEntries hands out one shared EnumEntries
 * list built at class initialisation.
 */
package com.solvonix.nzb360.tracearr.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ServerType {
    plex,
    jellyfin,
    emby;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
