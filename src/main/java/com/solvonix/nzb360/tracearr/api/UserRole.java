/*
 * Six role constants from owner to pending, with ordinals following this declaration order, and
 * getEntries returns one cached EnumEntries built from values().
 */
package com.solvonix.nzb360.tracearr.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserRole {
    owner,
    admin,
    viewer,
    member,
    disabled,
    pending;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
