/*
 * Turns a list position into the captured key function applied to the item at that position; the
 * Number argument is narrowed to int first, and positions outside the list fail in List.get.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    public Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$2(Function1 key, List list) {
        this.$key = key;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
