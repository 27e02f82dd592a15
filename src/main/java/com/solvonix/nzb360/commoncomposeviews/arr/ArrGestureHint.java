package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/** Which hint is currently active. Only one is shown at a time. */
public enum ArrGestureHint {
   /**
    * None means no hint is active; ArrGestureHintState returns to it when the current hint is
    * dismissed.
    */
   None,
   Drawer,
   LibraryTabs,
   AddSwipe;

   private static final EnumEntryList $ENTRIES = a.a(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
