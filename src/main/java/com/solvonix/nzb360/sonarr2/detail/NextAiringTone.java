/*
 * Enumerates six color tones for the Next Airing card. getEntries exposes them in declaration
 * order through a list built once when the class loads.
 */
package com.solvonix.nzb360.sonarr2.detail;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Color tone of the Next Airing card. */
public enum NextAiringTone {
    Accent,
    Amber,
    Green,
    Red,
    Ended,
    Muted;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
