package com.solvonix.nzb360.radarr2.detail;

import unnamed.EnumEntries;

enum SubtitleSheetDetent {
    Collapsed,
    Full;

    /**
     * Built once from values(); getEntries returns this same list on every call, in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
