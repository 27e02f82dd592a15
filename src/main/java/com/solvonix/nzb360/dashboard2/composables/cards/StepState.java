/*
 * Lists three step states, Done, Active and Pending, and getEntries returns their entries list,
 * which is built once.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum StepState {
    Done,
    Active,
    Pending;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
