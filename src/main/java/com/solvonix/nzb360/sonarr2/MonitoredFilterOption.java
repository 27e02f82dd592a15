package com.solvonix.nzb360.sonarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Saved tabs store these by name(), so renaming a constant breaks lookup of values already saved.
 */
public enum MonitoredFilterOption {
    ALL("All"),
    MONITORED_ONLY("Monitored Only"),
    UNMONITORED_ONLY("Unmonitored Only");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    MonitoredFilterOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
