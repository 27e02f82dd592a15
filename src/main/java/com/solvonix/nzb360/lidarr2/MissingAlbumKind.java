/*
 * Tags a wanted album as missing, cutoff unmet or upcoming, and MissingScope.includes tests each
 * scope against these kinds.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MissingAlbumKind {
    MISSING, CUTOFF_UNMET, UPCOMING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
