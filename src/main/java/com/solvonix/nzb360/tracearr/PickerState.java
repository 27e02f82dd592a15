/*
 * Names the three states a picker can show (Loading, Empty and Content), with an entries list
 * built once from values().
 */
package com.solvonix.nzb360.tracearr;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum PickerState {
        Loading,
        Empty,
        Content;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
                return $ENTRIES;
        }
}
