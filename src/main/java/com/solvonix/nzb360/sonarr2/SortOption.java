package com.solvonix.nzb360.sonarr2;

import kotlin.enums.EnumEntries;

/**
 * How the series library is sorted, each with its menu label. Saved tabs store name(), so renaming
 * a constant orphans saved values.
 */
public enum SortOption {
    TITLE("Title"),
    YEAR("Year"),
    DATE_ADDED("Date Added"),
    NEXT_AIRING("Next Airing"),
    NETWORK("Network"),
    SIZE("Size"),
    RATING("Rating"),
    QUALITY_PROFILE("Quality Profile"),
    GENRE("Genre");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    SortOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
