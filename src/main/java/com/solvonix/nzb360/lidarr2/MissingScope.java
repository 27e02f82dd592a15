/*
 * Defines the four missing-album scopes, each with a display label and a tab label, and decides
 * which album kinds each scope covers.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import unnamed.WhenErrors;
import kotlin.enums.EnumEntriesKt;

public enum MissingScope {
    /**
     * ALL keeps 'All' as its label but shows 'Wanted' on tabs.
     */
    ALL("All", "Wanted"),
    MISSING("Missing", "Missing"),
    CUTOFF_UNMET("Cutoff Unmet", "Cutoff Unmet"),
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

    /**
     * ALL accepts every kind, including null. Each other scope accepts only the kind of the same
     * name, so CUTOFF_UNMET.includes(UPCOMING) is false, as is any scope but ALL given null.
     */
    public final boolean includes(MissingAlbumKind kind) {
        switch (this) {
            case ALL:
                return true;
            case MISSING:
                return kind == MissingAlbumKind.MISSING;
            case CUTOFF_UNMET:
                return kind == MissingAlbumKind.CUTOFF_UNMET;
            case UPCOMING:
                return kind == MissingAlbumKind.UPCOMING;
            default:
                // Reached only if a constant is added without a case here.
                WhenErrors.noBranchMatched();
                return false;
        }
    }
}
