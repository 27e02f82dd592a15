/*
 * Enumerates two screens, browser and interactive, in that declaration order.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ManualImportScreen {
    BROWSER,
    INTERACTIVE;

    /**
     * Created once from values(); getEntries hands back this shared, ordered list on each call.
     */
    private static final EnumEntries<ManualImportScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ManualImportScreen> getEntries() {
        return $ENTRIES;
    }
}
