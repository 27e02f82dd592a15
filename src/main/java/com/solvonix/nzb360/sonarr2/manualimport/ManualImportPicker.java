/*
 * Enumerates the four picker kinds: series, episode, quality and language.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ManualImportPicker {
    SERIES,
    EPISODE,
    QUALITY,
    LANGUAGE;

    /**
     * Built once from values(), so every getEntries call returns this same list.
     */
    private static final EnumEntries<ManualImportPicker> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ManualImportPicker> getEntries() {
        return $ENTRIES;
    }
}
