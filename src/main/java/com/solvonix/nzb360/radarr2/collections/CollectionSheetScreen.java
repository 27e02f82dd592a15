/*
 * Names two screen states, MAIN and REMOVE_CONFIRM, and exposes them in declaration order through
 * an EnumEntries list built once from values().
 */
package com.solvonix.nzb360.radarr2.collections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CollectionSheetScreen {
    MAIN,
    REMOVE_CONFIRM;

    private static final EnumEntries<CollectionSheetScreen> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CollectionSheetScreen> getEntries() {
        return entries;
    }
}
