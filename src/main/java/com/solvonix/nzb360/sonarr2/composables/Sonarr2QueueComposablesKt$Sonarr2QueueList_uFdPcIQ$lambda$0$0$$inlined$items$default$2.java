/*
 * Maps a list position to a key by fetching the item at that index and applying the key function
 * to it.
 */
package com.solvonix.nzb360.sonarr2.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;
    
    public Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2(Function1 $key, List $items) {
        this.$key = $key;
        this.$items = $items;
    }
    
    public final Object invoke(int it) {
        return $key.invoke($items.get(it));
    }
    
    @Override
    public Object invoke(Object it) {
        // The boxed index must be a Number. An index outside the list makes List.get throw
        // IndexOutOfBoundsException.
        return invoke(((Number) it).intValue());
    }
}
