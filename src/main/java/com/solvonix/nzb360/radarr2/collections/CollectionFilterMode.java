/*
 * Names three filter modes, ALL, MISSING and COMPLETE, and exposes them in declaration order
 * through an EnumEntries list built once from values().
 */
package com.solvonix.nzb360.radarr2.collections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CollectionFilterMode {
    ALL,
    MISSING,
    COMPLETE;

    private static final EnumEntries<CollectionFilterMode> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CollectionFilterMode> getEntries() {
        return entries;
    }
}
