package com.solvonix.nzb360.lidarr2.manualimport;

import unnamed.EnumEntryList;

public enum ManualImportPicker {
    ARTIST,
    ALBUM,
    TRACKS,
    QUALITY;

    /**
     * Built once, so getEntries never copies values() on each call.
     */
    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
