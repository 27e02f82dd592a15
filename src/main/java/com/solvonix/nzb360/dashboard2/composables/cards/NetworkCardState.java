/*
 * Lists the states a network card can show, keeping the disabled and unsupported cases separate
 * from error, along with one cached list of its entries.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum NetworkCardState {
    Disabled,
    Error,
    Unsupported,
    Content;

    @NonNull
    private static final EnumEntries<NetworkCardState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<NetworkCardState> getEntries() {
        return ENTRIES;
    }
}
