/*
 * Closes over a media type, an item list, a one-argument callback and a MutableState. On each
 * four-argument call it passes them, with the call's four arguments, to
 * HistoryTabContentKt.animatedHistoryContent and returns that result.
 */
package com.solvonix.nzb360.tracearr.composables;

import com.solvonix.nzb360.tracearr.api.MediaType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;

public final class HistoryTabContentLambda implements Function4 {
   public final MediaType $mediaType;
   public final List $items;
   public final Function1 $onSelect;
   public final MutableState $onLoadMore;

   /**
    * Values are stored as given and never reassigned, so every invocation of this instance renders
    * with the same captured list, callback and state.
    */
   public HistoryTabContentLambda(MediaType $mediaType, List $items, Function1 $onSelect, MutableState $onLoadMore) {
      this.$mediaType = $mediaType;
      this.$items = $items;
      this.$onSelect = $onSelect;
      this.$onLoadMore = $onLoadMore;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      // Call arguments are cast in order to yh, WatchHistoryState, Composer and Integer; any other type
      // throws ClassCastException.
      return HistoryTabContentKt.animatedHistoryContent(this.$mediaType, this.$items, this.$onSelect, this.$onLoadMore, (AnimatedContentScope)p1, (WatchHistoryState)p2, (Composer)p3, (Integer)p4);
   }
}
