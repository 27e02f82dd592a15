/*
 * Lists the movie properties a custom filter rule can test, one constant each. renderFieldOptions
 * shows these constants as dropdown items by label, and picking one starts a new RuleState for it.
 * The key, not the label, is what a stored rule refers to, so changing a key alters which property
 * existing filters match.
 */
package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * The movie fields a custom filter rule can test. Each pairs a readable label with the key Radarr
 * stores in the filter, and the kind of value the rule takes.
 */
public enum FilterField {
    MONITORED("Monitored", "monitored", FilterValueType.BOOLEAN),
    MINIMUM_AVAILABILITY("Minimum Availability", "minimumAvailability", FilterValueType.MIN_AVAIL),
    TITLE("Title", "title", FilterValueType.TEXT),
    STATUS("Release Status", "status", FilterValueType.STATUS),
    STUDIO("Studio", "studio", FilterValueType.TEXT),
    QUALITY_PROFILE("Quality Profile", "qualityProfileId", FilterValueType.QUALITY_PROFILE),
    ADDED("Added", "added", FilterValueType.ADDED),
    IN_CINEMAS("In Cinemas", "inCinemas", FilterValueType.DATE),
    PHYSICAL_RELEASE("Physical Release", "physicalRelease", FilterValueType.DATE),
    DIGITAL_RELEASE("Digital Release", "digitalRelease", FilterValueType.DATE),
    YEAR("Year", "year", FilterValueType.NUMBER),
    RUNTIME("Runtime", "runtime", FilterValueType.NUMBER),
    /**
     * The key here is "ratings", while the label is the singular "Rating".
     */
    RATING("Rating", "ratings", FilterValueType.DECIMAL),
    PATH("Path", "path", FilterValueType.TEXT),
    SIZE_ON_DISK("Size on Disk", "sizeOnDisk", FilterValueType.SIZE_BYTES),
    HAS_FILE("Has File", "hasFile", FilterValueType.BOOLEAN),
    TAGS("Tags", "tags", FilterValueType.TAGS);

    /**
     * This is built once from values(), so getEntries returns the same shared list on every call
     * instead of copying an array.
     */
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

    /**
     * Returns the stored key, for example qualityProfileId for QUALITY_PROFILE.
     */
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
