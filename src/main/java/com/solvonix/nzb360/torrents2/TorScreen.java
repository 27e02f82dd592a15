package com.solvonix.nzb360.torrents2;

import kotlin.enums.a;

import unnamed.EnumEntries;

/** Top-level screen of the torrents section. */
public enum TorScreen {
    TORRENTS,
    SERVER;

    /**
     * Built once in declaration order, so getEntries follows the order of the constants above.
     */
    private static final EnumEntries $ENTRIES = a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
