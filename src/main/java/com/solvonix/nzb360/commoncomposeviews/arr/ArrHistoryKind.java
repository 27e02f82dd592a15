package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/** Grouped classification of a history entry. */
public enum ArrHistoryKind {
   GRABBED,
   IMPORTED,
   DELETED,
   FAILED,
   IGNORED,
   RENAMED,
   OTHER;

   /**
    * Built once from values(); getEntries returns this shared list in declaration order.
    */
   private static final EnumEntryList $ENTRIES = a.a(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
