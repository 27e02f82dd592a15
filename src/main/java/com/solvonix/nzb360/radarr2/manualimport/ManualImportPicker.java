package com.solvonix.nzb360.radarr2.manualimport;

import unnamed.t02;

public enum ManualImportPicker {
    MOVIE,
    QUALITY,
    LANGUAGE,
    ;

    /**
     * Built once at class load, so getEntries always returns this same object.
     */
    private static final t02 entries = kotlin.enums.a.a(values());

    public static t02 getEntries() {
        return entries;
    }
}
