/*
 * Adapts a two-argument key function to list positions: for position i it reads the item at i from
 * the captured list and returns the key function's result for (i, item).
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$1 implements Function1 {
    final Function2 $key;
    final List $items;

    public Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$1(Function2 key, List list) {
        this.$key = key;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(Integer.valueOf(i), this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // The Number argument is narrowed to int; a position outside the list fails in List.get.
        return invoke(((Number) obj).intValue());
    }
}
