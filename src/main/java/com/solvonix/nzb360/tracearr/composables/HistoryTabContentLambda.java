package com.solvonix.nzb360.tracearr.composables;

import com.solvonix.nzb360.tracearr.api.MediaType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

/**
 * Holds the four captured values for the history content and gets the rest per call.
 */
public final class HistoryTabContentLambda implements Function4 {
   public final MediaType $mediaType;
   public final List $items;
   public final Function1 $onSelect;
   public final ra4 $onLoadMore;

   public HistoryTabContentLambda(MediaType $mediaType, List $items, Function1 $onSelect, ra4 $onLoadMore) {
      this.$mediaType = $mediaType;
      this.$items = $items;
      this.$onSelect = $onSelect;
      this.$onLoadMore = $onLoadMore;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      // Call arguments are cast in order to yh, WatchHistoryState, mz0 and Integer; any other type
      // throws ClassCastException.
      return HistoryTabContentKt.animatedHistoryContent(this.$mediaType, this.$items, this.$onSelect, this.$onLoadMore, (yh)p1, (WatchHistoryState)p2, (mz0)p3, (Integer)p4);
   }
}
