/*
 * Eleven sort keys, each with a display label returned by getLabel(). getEntries() lists them in
 * declaration order.
 */
package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntries;

public enum SortOption {
    TITLE("Title"),
    YEAR("Year"),
    DATE_ADDED("Date Added"),
    DOWNLOAD_DATE("Download Date"),
    THEATRICAL_RELEASE("Theatrical Release"),
    DIGITAL_RELEASE("Digital Release"),
    SIZE("Size"),
    RATING("Rating"),
    POPULARITY("Popularity"),
    QUALITY_PROFILE("Quality Profile"),
    GENRE("Genre");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Human-readable text, separate from name(), which stays the upper-case constant identifier
     * such as DATE_ADDED.
     */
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
