/*
 * Enumerates two dialog kinds, Downloader and SwipeSize, with an EnumEntries list computed once
 * when the class loads.
 */
package com.solvonix.nzb360.settings.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum GnDialog {
    Downloader,
    SwipeSize;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
