/*
 * Package-private choices NONE, SEARCH and ONLY, with getEntries exposing them in declaration
 * order.
 */
package com.solvonix.nzb360.radarr2.composables;

import kotlin.enums.EnumEntries;

enum QueueBlocklistOption {
    NONE,
    SEARCH,
    ONLY;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
