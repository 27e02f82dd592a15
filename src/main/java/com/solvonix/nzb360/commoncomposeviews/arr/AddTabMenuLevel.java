/*
 * Three levels: ROOT, MISSING and CUSTOM. getEntries returns a list built once from values().
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AddTabMenuLevel {
   ROOT,
   MISSING,
   CUSTOM;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
