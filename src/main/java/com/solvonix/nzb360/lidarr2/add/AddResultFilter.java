/*
 * Three filter choices, All, Artists and Albums, each holding its display label; $ENTRIES is built
 * once, so getEntries returns the same list object on every call.
 */
package com.solvonix.nzb360.lidarr2.add;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddResultFilter {
    ALL("All"),
    ARTISTS("Artists"),
    ALBUMS("Albums");

    private final String label;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AddResultFilter(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
