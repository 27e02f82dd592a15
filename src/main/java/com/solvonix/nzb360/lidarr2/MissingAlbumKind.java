package com.solvonix.nzb360.lidarr2;

import unnamed.EnumEntryList;

/**
 * Checked by MissingScope.includes: each kind matches its same-named scope, and ALL matches every
 * kind.
 */
public enum MissingAlbumKind {
    MISSING, CUTOFF_UNMET, UPCOMING;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
