/*
 * Ways a release list can be sorted, each carrying the label to display and whether it starts
 * ascending. For example, SIZE and SEEDERS start descending while AGE and INDEXER start ascending.
 * getEntries lists them in declaration order, with WEIGHT first.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArrReleaseSortOption {
    WEIGHT("Best Match", true),
    AGE("Age", true),
    SIZE("Size", false),
    SEEDERS("Seeders", false),
    INDEXER("Indexer", true),
    QUALITY("Quality", false),
    CUSTOM_FORMAT_SCORE("Custom Format", false);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean defaultAscending;
    private final String label;

    ArrReleaseSortOption(String label, boolean defaultAscending) {
        this.label = label;
        this.defaultAscending = defaultAscending;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean getDefaultAscending() {
        return this.defaultAscending;
    }

    public final String getLabel() {
        return this.label;
    }
}
