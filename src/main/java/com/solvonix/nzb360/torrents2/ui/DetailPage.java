/*
 * Fixed set of pages a torrent detail view can show, offered in declaration order through values()
 * and a cached EnumEntries list.
 */
package com.solvonix.nzb360.torrents2.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DetailPage {
    MAIN,
    FILES,
    TRACKERS,
    DETAILS,
    SPEED;

    /**
     * Built once at class load, so getEntries() returns the same list on every call.
     */
    private static final EnumEntries<DetailPage> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DetailPage> getEntries() {
        return $ENTRIES;
    }
}
