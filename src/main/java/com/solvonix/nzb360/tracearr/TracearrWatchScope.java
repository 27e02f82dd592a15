package com.solvonix.nzb360.tracearr;

import unnamed.t02;

/**
 * getKey() forms the prefix of every TracearrWatchedCache preference key. Changing "mine" or "any"
 * orphans stored data.
 */
public enum TracearrWatchScope {
    MINE("mine"),
    ANYONE("any");

    private static final t02 $ENTRIES = kotlin.enums.a.a(values());
    private final String key;

    TracearrWatchScope(String str) {
        this.key = str;
    }

    public static t02 getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
