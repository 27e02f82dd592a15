/*
 * Declares three package-private blocklist choices, NONE, SEARCH and ONLY, without labels;
 * getEntries returns them in that declaration order.
 */
package com.solvonix.nzb360.lidarr2.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum QueueBlocklistOption {
    NONE,
    SEARCH,
    ONLY;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    QueueBlocklistOption() {
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
