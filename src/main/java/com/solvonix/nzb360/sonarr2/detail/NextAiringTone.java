package com.solvonix.nzb360.sonarr2.detail;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/** Color tone of the Next Airing card. */
public enum NextAiringTone {
    Accent,
    Amber,
    Green,
    Red,
    Ended,
    Muted;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
