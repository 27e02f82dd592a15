/*
 * Three tag kinds, RESOLUTION, OTHER and GROUP, visible only inside this ui package; getEntries
 * exposes a list built once from values().
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ReleaseTagKind {
    RESOLUTION,
    OTHER,
    GROUP;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(ReleaseTagKind.values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
