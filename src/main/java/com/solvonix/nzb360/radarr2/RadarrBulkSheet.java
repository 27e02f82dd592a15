/*
 * Five constants naming bulk sheet kinds, exposed in declaration order as Kotlin EnumEntries
 * through getEntries().
 */
package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntries;

enum RadarrBulkSheet {
    AVAILABILITY,
    QUALITY,
    ROOT_FOLDER,
    TAGS,
    DELETE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
