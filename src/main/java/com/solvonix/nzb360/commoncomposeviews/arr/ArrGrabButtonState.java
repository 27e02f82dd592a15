/*
 * Three states: Idle, Grabbing and Grabbed. getEntries returns a list built once from values().
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ArrGrabButtonState {
   Idle,
   Grabbing,
   Grabbed;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
