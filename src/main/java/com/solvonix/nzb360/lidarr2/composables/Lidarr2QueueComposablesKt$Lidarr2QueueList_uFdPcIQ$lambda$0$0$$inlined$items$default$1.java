/*
 * Supplies the content type for queue list items by ignoring the item and returning null every
 * time; because it holds no state, one shared INSTANCE serves all calls.
 */
package com.solvonix.nzb360.lidarr2.composables;

import kotlin.jvm.functions.Function1;

/**
 * Default content type for queue list items: none.
 */
public final class Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 implements Function1 {

  public static final Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 INSTANCE =
      new Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1();

  
  @Override
  public Void invoke(Object obj) {
    return null;
  }
}
