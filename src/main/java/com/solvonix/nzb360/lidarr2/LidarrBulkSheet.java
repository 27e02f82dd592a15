/*
 * Lists the six bulk-edit sheets, which getEntries returns as a fixed list in declaration order.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LidarrBulkSheet {
    QUALITY, METADATA, MONITOR_NEW, ROOT_FOLDER, TAGS, DELETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
