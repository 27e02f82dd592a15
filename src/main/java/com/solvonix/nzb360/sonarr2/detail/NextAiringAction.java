package com.solvonix.nzb360.sonarr2.detail;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/** Action shown on the Next Airing row. */
public enum NextAiringAction {
    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    Chevron,
    Search,
    Monitor,
    None;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
