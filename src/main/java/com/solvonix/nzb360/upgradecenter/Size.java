/*
 * Lists four sizes in ordinal order from Mini to Large, with an entries list built once from
 * values().
 */
package com.solvonix.nzb360.upgradecenter;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Size {
    Mini,
    Small,
    Normal,
    Large;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
