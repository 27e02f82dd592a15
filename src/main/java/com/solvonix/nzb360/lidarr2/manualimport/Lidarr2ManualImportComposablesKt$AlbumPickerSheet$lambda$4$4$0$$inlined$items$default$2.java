/*
 * Turns a key function over list items into one over positions. The position picks the item from
 * the captured list, and the key function's result for that item is returned.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    public Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$2(Function1 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the position. A non-Number argument throws ClassCastException.
        return invoke(((Number) obj).intValue());
    }
}
