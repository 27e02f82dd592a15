package com.solvonix.nzb360.torrents2;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Sort field with its display label and its natural direction ({@code naturalAscending}). */
public enum TorSort {
    /**
     * Text fields and ETA sort ascending by default. Amounts and speeds sort descending, so the
     * largest come first.
     */
    NAME("Name", true),
    STATUS("Status", true),
    PROGRESS("Progress", false),
    SIZE("Size", false),
    ADDED("Added", false),
    RATIO("Ratio", false),
    LABEL("Label", true),
    DOWN_SPEED("Download speed", false),
    UP_SPEED("Upload speed", false),
    ETA("Time left", true);

    /**
     * Built once in declaration order, and getEntries returns this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    /** True if this field sorts ascending by default; else descending. */
    private final boolean naturalAscending;
    TorSort(String label, boolean naturalAscending) { this.label = label; this.naturalAscending = naturalAscending; }

    public static EnumEntries getEntries() { return $ENTRIES; }

    public final String getLabel() { return label; }

    public final boolean getNaturalAscending() { return naturalAscending; }
}
