package com.solvonix.nzb360.lidarr2;

import unnamed.EnumEntryList;

/**
 * The constant name is stored under "sort", not the label. TITLE displays as "Name", so the two
 * can differ and only the name must stay stable.
 */
public enum SortOption {
    TITLE("Name"),
    DATE_ADDED("Date Added"),
    NEXT_ALBUM("Next Album"),
    LAST_ALBUM("Last Album"),
    ALBUM_COUNT("Album Count"),
    TRACK_PROGRESS("Track Progress"),
    SIZE("Size"),
    RATING("Rating"),
    QUALITY_PROFILE("Quality Profile"),
    GENRE("Genre");

    private final String label;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());

    SortOption(String label) {
        this.label = label;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}
