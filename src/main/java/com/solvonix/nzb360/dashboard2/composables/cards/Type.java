/*
 * Lists six item kinds a card can show, and getEntries returns an entries list built once from
 * values().
 */
package com.solvonix.nzb360.dashboard2.composables.cards;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Type {
    Movie,
    TVShow,
    RadarrMovie,
    SonarrShow,
    ReadarrBook,
    LidarrAlbum;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
