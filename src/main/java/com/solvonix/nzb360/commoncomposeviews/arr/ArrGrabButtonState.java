package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/**
 * Three states of the grab button; getEntries lists them in declaration order.
 */
enum ArrGrabButtonState {
   Idle,
   Grabbing,
   Grabbed;

   private static final EnumEntryList $ENTRIES = a.a(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
