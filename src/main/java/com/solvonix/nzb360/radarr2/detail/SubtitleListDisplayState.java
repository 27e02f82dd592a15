/*
 * Names the three states of the subtitle list, Loading, Empty and List, with getEntries returning
 * them in that order.
 */
package com.solvonix.nzb360.radarr2.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SubtitleListDisplayState {
    Loading,
    Empty,
    List;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
