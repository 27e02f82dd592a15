package com.solvonix.nzb360.dashboard2.composables.cards;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * Three step states. Entries are built once, in declaration order.
 */
enum StepState {
    Done,
    Active,
    Pending;

    private static final EnumEntries $ENTRIES = a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
