/*
 * Maps a TracearrWatchAudience to badge styling: an optional colour and background wrapped in lt0,
 * a long and a short label, and a watched flag. The three switch methods branch on the raw enum
 * ordinal. Ordinal 0 gives no colour and an empty label, 1 gives the green watched style, 2 the
 * orange watched-by-others style, and any other ordinal calls uz5.d() before returning null. The
 * short label and the watched flag compare against UNWATCHED instead.
 */
package com.solvonix.nzb360.tracearr.composables;

import com.solvonix.nzb360.tracearr.TracearrWatchAudience;

import unnamed.lt0;
import unnamed.uz5;

public final class TracearrWatchAudienceBadgeKt {
   public static final lt0 getBadgeColor(TracearrWatchAudience audience) {
      lt0 color = null;
      // A null audience fails here with NullPointerException from ordinal(). Because ordinal 0
      // returns null, callers must handle a missing colour.
      switch(audience.ordinal()) {
         case 0:
            color = null;
            break;
         case 1:
            color = new lt0(TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU());
            break;
         case 2:
            color = new lt0(TracearrColors.INSTANCE.getWatchedByOthersOrange_0d7_KjU());
            break;
         default:
            uz5.d();
            color = null;
      }

      return color;
   }

   public static final lt0 getBadgeBackground(TracearrWatchAudience audience) {
      lt0 background = null;
      switch(audience.ordinal()) {
         case 0:
            background = null;
            break;
         case 1:
            background = new lt0(TracearrColors.INSTANCE.getWatchedGreenBg_0d7_KjU());
            break;
         case 2:
            background = new lt0(TracearrColors.INSTANCE.getWatchedByOthersBg_0d7_KjU());
            break;
         default:
            uz5.d();
            background = null;
      }

      return background;
   }

   public static final String getLongLabel(TracearrWatchAudience audience) {
      String label = "";
      switch(audience.ordinal()) {
         case 0:
            label = "";
            break;
         case 1:
            label = "Watched";
            break;
         case 2:
            label = "Watched by others";
            break;
         default:
            uz5.d();
            label = null;
      }

      return label;
   }

   public static final String getShortLabel(TracearrWatchAudience audience) {
      // Example: any value other than UNWATCHED, such as OTHERS, yields "Watched"; UNWATCHED
      // yields an empty string.
      return isWatched(audience) ? "Watched" : "";
   }

   public static final boolean isWatched(TracearrWatchAudience audience) {
      return audience != TracearrWatchAudience.UNWATCHED;
   }

   /**
    * Table indexed by ordinal, holding 1 for ME, 2 for OTHERS and 3 for UNWATCHED. Each store is
    * wrapped so that a constant missing at run time (NoSuchFieldError) leaves its slot at 0.
    */
   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         int[] mapping = new int[TracearrWatchAudience.values().length];
         try {
            mapping[TracearrWatchAudience.ME.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[TracearrWatchAudience.OTHERS.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[TracearrWatchAudience.UNWATCHED.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
