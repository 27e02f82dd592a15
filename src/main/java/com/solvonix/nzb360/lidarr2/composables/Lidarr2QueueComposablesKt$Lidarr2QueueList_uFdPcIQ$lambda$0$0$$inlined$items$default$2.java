/*
 * Turns an item key function into an index-based one: the index picks the item from the captured
 * list, and the key function produces that item's key.
 */
package com.solvonix.nzb360.lidarr2.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a list index to the key of the item at that position.
 */
public final class Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2 implements Function1 {

  final Function1 $key;
  final List $items;

  public Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2(Function1 key, List items) {
    this.$key = key;
    this.$items = items;
  }

  public final Object invoke(int i) {
    return this.$key.invoke(this.$items.get(i));
  }

  /**
   * Unboxes the index from any Number; an index outside the list fails in List.get.
   */
  @Override
  public Object invoke(Object obj) {
    return invoke(((Number) obj).intValue());
  }
}
