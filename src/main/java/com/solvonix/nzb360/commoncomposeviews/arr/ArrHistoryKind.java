/*
 * Seven classifications, GRABBED through OTHER, listed by getEntries in declaration order from a
 * list built once.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Grouped classification of a history entry. */
public enum ArrHistoryKind {
   GRABBED,
   IMPORTED,
   DELETED,
   FAILED,
   IGNORED,
   RENAMED,
   OTHER;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
