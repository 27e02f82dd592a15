/*
 * Two-way choice, LINK or FILE, that SabSwitchHandler's kind-0 callback passes to
 * SabSheetsKt.addNzbSheet.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AddSource {
    LINK,
    FILE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(AddSource.values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
