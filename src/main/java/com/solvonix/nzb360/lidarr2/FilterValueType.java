/*
 * Kinds of value a filter compares against, from booleans, numbers and text to tags, profiles,
 * byte sizes and dates.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterValueType {
    BOOLEAN,
    NUMBER,
    DECIMAL,
    TEXT,
    TAGS,
    STATUS,
    QUALITY_PROFILE,
    METADATA_PROFILE,
    ARTIST_TYPE,
    ADDED,
    SIZE_BYTES,
    DATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
