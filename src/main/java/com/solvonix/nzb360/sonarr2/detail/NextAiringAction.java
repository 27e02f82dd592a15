/*
 * Enumerates the four actions the Next Airing row can offer, where None means no action.
 * getEntries returns the entries list built once when the class loads.
 */
package com.solvonix.nzb360.sonarr2.detail;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Action shown on the Next Airing row. */
public enum NextAiringAction {
    Chevron,
    Search,
    Monitor,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
