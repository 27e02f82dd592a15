/*
 * Lists the two manual-import screens; ENTRIES wraps values() once, so getEntries returns the same
 * list each call.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ManualImportScreen {
    BROWSER,
    INTERACTIVE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
