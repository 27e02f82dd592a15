/*
 * Enumerates the missing-movie filters, each with a display label. The library tab code stores and
 * matches these by constant name, not by label, so "CUTOFF_UNMET" parses while "Cutoff Unmet" does
 * not.
 */
package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MissingFilterOption {
    MISSING_AND_RELEASED("Released"),
    UPCOMING("Upcoming"),
    MISSING("All Missing"),
    CUTOFF_UNMET("Cutoff Unmet");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    MissingFilterOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
