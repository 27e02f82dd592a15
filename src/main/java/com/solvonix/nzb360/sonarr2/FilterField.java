/*
 * Each constant carries two fixed strings, set by the constructor and read through getLabel and
 * getKey. getEntries returns one list, built when the enum loads, which the rule editor's field
 * menu walks in declaration order.
 */
package com.solvonix.nzb360.sonarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * The series fields a custom filter rule can test, each with a readable label and the key Sonarr
 * stores in the filter.
 */
public enum FilterField {
    MONITORED("Monitored", "monitored"),
    STATUS("Status", "status"),
    SERIES_TYPE("Type", "seriesType"),
    NETWORK("Network", "network"),
    /**
     * Label and key can differ beyond case. "Quality Profile" is stored as "qualityProfileId", so
     * the rule's value is a profile id, not a name.
     */
    QUALITY_PROFILE("Quality Profile", "qualityProfileId"),
    ADDED("Added", "added"),
    NEXT_AIRING("Next Airing", "nextAiring"),
    PREVIOUS_AIRING("Previous Airing", "previousAiring"),
    YEAR("Year", "year"),
    TITLE("Title", "title"),
    PATH("Path", "path"),
    SIZE_ON_DISK("Size on Disk", "sizeOnDisk"),
    TAGS("Tags", "tags");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String key;

    FilterField(String label, String key) {
        this.label = label;
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }
}
