/*
 * Enumerates post-processing levels, each with an integer code from 0 to 3 and a display label.
 * The codes rise with declaration order, so ordinal() equals getValue() for every constant.
 */
package com.solvonix.nzb360.sabnzbd2.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SabPostProcessing {
    DOWNLOAD_ONLY(0, "Download only"),
    REPAIR(1, "+Repair"),
    UNPACK(2, "+Repair, +Unpack"),
    DELETE(3, "+Repair, +Unpack, +Delete");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(SabPostProcessing.values());

    SabPostProcessing(int value, String label) {
        this.value = value;
        this.label = label;
    }

    private final int value;
    private final String label;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    public final String getLabel() {
        return label;
    }
}
