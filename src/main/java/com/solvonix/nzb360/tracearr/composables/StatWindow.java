/*
 * Three statistic windows, each carrying a short display label fixed by its constructor argument.
 * getLabel returns that label, and getEntries returns one cached EnumEntries list in the order
 * AllTime, Last30, Last7.
 */
package com.solvonix.nzb360.tracearr.composables;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum StatWindow {
    AllTime("All-time"),
    Last30("30d"),
    Last7("7d");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    StatWindow(String str) {
        this.label = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
