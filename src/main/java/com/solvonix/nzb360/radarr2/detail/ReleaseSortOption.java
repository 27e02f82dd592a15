/*
 * Lists the sort keys for releases, each with a display label and a flag for whether it sorts
 * ascending by default.
 */
package com.solvonix.nzb360.radarr2.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReleaseSortOption {
    /**
     * WEIGHT, AGE and INDEXER start with defaultAscending true; the other four start with it
     * false.
     */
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

    ReleaseSortOption(String label, boolean defaultAscending) {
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
