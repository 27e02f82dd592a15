/*
 * Captures a SeasonProgress, a season id and an int of dirty flags. invoke casts its two arguments
 * to Composer and Integer and passes all five to TracearrWatchHistoryCardKt.seasonRowRecompose,
 * returning its result.
 */
package com.solvonix.nzb360.tracearr.composables;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WatchHistoryCardLambda implements Function2 {
   public final SeasonProgress $progress;
   public final long $seasonId;
   public final int $$dirty;

   public WatchHistoryCardLambda(SeasonProgress $progress, long $seasonId, int $$dirty) {
      this.$progress = $progress;
      this.$seasonId = $seasonId;
      this.$$dirty = $$dirty;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return TracearrWatchHistoryCardKt.seasonRowRecompose(this.$progress, this.$seasonId, this.$$dirty, (Composer)p1, (Integer)p2);
   }
}
