/*
 * Three package-private choices, NONE, SEARCH and ONLY, with getEntries exposing them as a list
 * built once.
 */
package com.solvonix.nzb360.sonarr2.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum QueueBlocklistOption {
    NONE,
    SEARCH,
    ONLY;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
