/*
 * Lists the three downloader screens and exposes them as a fixed EnumEntries list.
 */
package com.solvonix.nzb360.downloaderfragmenthost;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DownloaderFragments
        {
    SABnzbd,
    NZBget,
    Torrents;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once from values() in declaration order, so index 0 is SABnzbd.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
