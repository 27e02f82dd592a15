/*
 * Two scopes, each carrying the short key the watched cache puts in front of its preference names
 * ("mine" and "any"). getEntries lists them in declaration order.
 */
package com.solvonix.nzb360.tracearr;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TracearrWatchScope {
    MINE("mine"),
    ANYONE("any");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    TracearrWatchScope(String str) {
        this.key = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
