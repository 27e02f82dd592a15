/*
 * The four tones a panel action can take, with an entries list built once from values() and
 * returned by getEntries.
 */
package com.solvonix.nzb360.lidarr2.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PanelTone {
   NEUTRAL,
   PRIMARY,
   WARN,
   DANGER;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
