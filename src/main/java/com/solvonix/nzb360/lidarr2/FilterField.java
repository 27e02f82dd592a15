package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * The artist fields a custom filter rule can test. Each pairs a readable label with the key Lidarr
 * stores in the filter, and the kind of value the rule takes.
 */
public enum FilterField {
    MONITORED("Monitored", "monitored", FilterValueType.BOOLEAN),
    STATUS("Status", "status", FilterValueType.STATUS),
    ARTIST_TYPE("Type", "artistType", FilterValueType.ARTIST_TYPE),
    ARTIST_NAME("Artist Name", "artistName", FilterValueType.TEXT),
    QUALITY_PROFILE("Quality Profile", "qualityProfileId", FilterValueType.QUALITY_PROFILE),
    METADATA_PROFILE("Metadata Profile", "metadataProfileId", FilterValueType.METADATA_PROFILE),
    ADDED("Added", "added", FilterValueType.ADDED),
    NEXT_ALBUM("Next Album", "nextAlbum", FilterValueType.DATE),
    LAST_ALBUM("Last Album", "lastAlbum", FilterValueType.DATE),
    ALBUM_COUNT("Albums", "albumCount", FilterValueType.NUMBER),
    RATING("Rating", "ratings", FilterValueType.DECIMAL),
    PATH("Path", "path", FilterValueType.TEXT),
    SIZE_ON_DISK("Size on Disk", "sizeOnDisk", FilterValueType.SIZE_BYTES),
    TAGS("Tags", "tags", FilterValueType.TAGS);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String key;
    private final FilterValueType valueType;

    FilterField(String label, String key, FilterValueType valueType) {
        this.label = label;
        this.key = key;
        this.valueType = valueType;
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

    public final FilterValueType getValueType() {
        return this.valueType;
    }
}
