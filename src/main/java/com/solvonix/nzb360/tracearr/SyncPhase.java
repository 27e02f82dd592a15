/*
 * Lists six sync phases, from PICK_USER to UNSUPPORTED, in declaration order; getEntries returns
 * the single list built from values() at class load.
 */
package com.solvonix.nzb360.tracearr;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum SyncPhase {
        PICK_USER,
        CONFIRM,
        SYNCING,
        INTERRUPTED,
        DONE,
        UNSUPPORTED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
                return $ENTRIES;
        }
}
