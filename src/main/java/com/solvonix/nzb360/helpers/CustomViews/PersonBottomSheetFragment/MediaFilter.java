/*
 * Lists the three media filter choices, with the entries list built once from values() and cached.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum MediaFilter {
    ALL,
    MOVIES,
    TVSHOWS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
