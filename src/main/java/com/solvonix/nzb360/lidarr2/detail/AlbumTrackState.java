/*
 * Five track states in declaration order; entries wraps values() once, so getEntries returns the
 * same list on every call.
 */
package com.solvonix.nzb360.lidarr2.detail;

import kotlin.enums.EnumEntries;

public enum AlbumTrackState {
    OK,
    UPGRADE,
    DOWNLOADING,
    MISSING,
    BLOCKED;

    private static final EnumEntries<AlbumTrackState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AlbumTrackState> getEntries() {
        return entries;
    }
}
