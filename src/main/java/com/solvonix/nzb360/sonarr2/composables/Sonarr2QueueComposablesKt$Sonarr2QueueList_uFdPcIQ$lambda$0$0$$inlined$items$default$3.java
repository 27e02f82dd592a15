/*
 * Maps a list position to a content type by fetching the item at that index and applying the
 * content-type function to it.
 */
package com.solvonix.nzb360.sonarr2.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;
    
    public Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3(Function1 $contentType, List $items) {
        this.$contentType = $contentType;
        this.$items = $items;
    }
    
    public final Object invoke(int it) {
        return $contentType.invoke($items.get(it));
    }
    
    @Override
    public Object invoke(Object it) {
        // The boxed index must be a Number, and an out-of-range index throws
        // IndexOutOfBoundsException from List.get.
        return invoke(((Number) it).intValue());
    }
}
