/*
 * Adapts a per-item key function into an index-based one: given an index, it fetches that element
 * of the captured list and returns the key function's result for it.
 */
package com.solvonix.nzb360.radarr2.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    public Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2(Function1 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed index is unboxed through Number; an index outside the list throws from get.
        return invoke(((Number) obj).intValue());
    }
}
