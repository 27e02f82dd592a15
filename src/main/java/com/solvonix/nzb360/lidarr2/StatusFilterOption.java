/*
 * Offers the three artist-status filters with their labels and tests a single artist against one
 * of them.
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WhenErrors;
import kotlin.enums.EnumEntriesKt;

public enum StatusFilterOption {
    ALL("All"),
    CONTINUING("Continuing"),
    ENDED("Ended");

    private final String label;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    StatusFilterOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Compares the artist's status string exactly, so only a lower-case 'continuing' or 'ended'
     * matches. A null or any other status passes ALL only.
     */
    public final boolean matches(Lidarr2Artist artist) {
        switch (this) {
            case ALL:
                return true;
            case CONTINUING:
                return Intrinsics.areEqual(artist.getStatus(), "continuing");
            case ENDED:
                return Intrinsics.areEqual(artist.getStatus(), "ended");
            default:
                // Reached only if a constant is added without a case here.
                WhenErrors.noBranchMatched();
                return false;
        }
    }
}
