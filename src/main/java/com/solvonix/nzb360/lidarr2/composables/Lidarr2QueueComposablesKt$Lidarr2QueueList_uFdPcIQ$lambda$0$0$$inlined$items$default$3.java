/*
 * Turns an item content-type function into an index-based one by looking up the item at the index
 * in the captured list and passing it to that function.
 */
package com.solvonix.nzb360.lidarr2.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a list index to the content type of the item at that position.
 */
public final class Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3 implements Function1 {

  final Function1 $contentType;
  final List $items;

  public Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3(Function1 contentType, List items) {
    this.$contentType = contentType;
    this.$items = items;
  }

  /**
   * For example, index 2 looks up the third item in the list; an index past the end fails in
   * List.get before contentType is called.
   */
  public final Object invoke(int i) {
    return this.$contentType.invoke(this.$items.get(i));
  }

  @Override
  public Object invoke(Object obj) {
    return invoke(((Number) obj).intValue());
  }
}
