package com.solvonix.nzb360.sonarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which wanted episodes a Missing tab shows. label is the display name and tabLabel the add-tab
 * menu text; they differ only for ALL. Saved tabs store the constant name under "missingScope".
 */
public enum MissingScope {
    ALL("All", "Wanted"),
    MISSING("Missing", "Missing"),
    UPCOMING("Upcoming", "Upcoming");

    private final String label;

    private final String tabLabel;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MissingScope(String label, String tabLabel) {
        this.label = label;
        this.tabLabel = tabLabel;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final String getTabLabel() {
        return tabLabel;
    }
}
