package com.solvonix.nzb360.lidarr2.manualimport;

import unnamed.EnumEntryList;

public enum ManualImportScreen {
    BROWSER,
    INTERACTIVE;

    /**
     * Built once, so getEntries never copies values() on each call.
     */
    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
