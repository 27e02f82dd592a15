/*
 * Pages of the job sheet; SabSheetRenderer receives the current page and forwards it to
 * jobSheetContent.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum JobPage {
    MAIN,
    CATEGORY,
    PRIORITY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(JobPage.values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
