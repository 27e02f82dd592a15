/*
 * Defines three constants and a Kotlin EnumEntries list of them, cached once for reuse.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ManualImportPicker {
    MOVIE,
    QUALITY,
    LANGUAGE,
    ;

    /**
     * Built once from values(), so getEntries returns this same instance on each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
