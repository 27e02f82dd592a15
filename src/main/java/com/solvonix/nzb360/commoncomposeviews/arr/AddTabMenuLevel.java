package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.enums.a;

import unnamed.EnumEntryList;

enum AddTabMenuLevel {
   ROOT,
   MISSING,
   CUSTOM;

   /**
    * Built once from values() and shared by every getEntries call.
    */
   private static final EnumEntryList $ENTRIES = a.a(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
