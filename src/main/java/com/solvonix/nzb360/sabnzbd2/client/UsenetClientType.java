/*
 * Distinguishes SABnzbd from NZBGet; getEntries returns an entries list built once from values().
 */
package com.solvonix.nzb360.sabnzbd2.client;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsenetClientType {
    SABNZBD,
    NZBGET;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(UsenetClientType.values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
