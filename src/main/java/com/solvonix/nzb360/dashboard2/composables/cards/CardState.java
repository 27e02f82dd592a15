/*
 * Enumerates the display states a card can be in, with one cached list of its entries.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CardState {
    Loading,
    Error,
    Empty,
    Content;

    /**
     * Built once from values(), so getEntries returns the same list on each call.
     */
    @NonNull
    private static final EnumEntries<CardState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<CardState> getEntries() {
        return ENTRIES;
    }
}
