package com.solvonix.nzb360.commoncomposeviews.arr;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
