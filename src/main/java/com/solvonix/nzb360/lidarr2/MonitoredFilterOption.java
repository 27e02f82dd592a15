/*
 * Offers the three monitored-state filter choices, each with the label shown to the user. Library
 * tabs save a choice by its constant name, so MONITORED_ONLY is stored as 'MONITORED_ONLY', not as
 * its label.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MonitoredFilterOption {
    ALL("All"),
    MONITORED_ONLY("Monitored Only"),
    UNMONITORED_ONLY("Unmonitored Only");

    private final String label;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MonitoredFilterOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}
