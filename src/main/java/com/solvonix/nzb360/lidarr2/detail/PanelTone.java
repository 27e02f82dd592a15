package com.solvonix.nzb360.lidarr2.detail;

import unnamed.EnumEntryList;

enum PanelTone {
   NEUTRAL,
   PRIMARY,
   WARN,
   DANGER;

   private static final EnumEntryList $ENTRIES;

   static {
      // Built once from values(), so callers share one list instead of getting a new array on each
      // call.
      $ENTRIES = kotlin.enums.a.a(values());
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
