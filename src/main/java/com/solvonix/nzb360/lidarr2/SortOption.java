/*
 * Lists the ten library sort keys with their display labels, in the order getEntries returns them.
 * Tabs save the constant name, so TITLE is stored as 'TITLE' even though it shows as 'Name'.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SortOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}
