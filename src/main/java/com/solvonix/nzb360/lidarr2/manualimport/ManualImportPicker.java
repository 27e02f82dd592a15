/*
 * Lists the four manual-import picker sheets; ENTRIES wraps values() once, so getEntries returns
 * the same list each call.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ManualImportPicker {
    ARTIST,
    ALBUM,
    TRACKS,
    QUALITY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
