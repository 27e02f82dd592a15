package com.solvonix.nzb360.lidarr2;

import unnamed.EnumEntryList;

/**
 * getEntries() returns these in declaration order; reordering changes any list built from it.
 */
enum LidarrBulkSheet {
    QUALITY, METADATA, MONITOR_NEW, ROOT_FOLDER, TAGS, DELETE;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
