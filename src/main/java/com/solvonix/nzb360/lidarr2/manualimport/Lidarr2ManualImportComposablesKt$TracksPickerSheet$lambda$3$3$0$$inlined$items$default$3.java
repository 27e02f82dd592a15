/*
 * Turns a list position into the captured content-type function applied to the item at that
 * position; the Number argument is narrowed to int, and a position outside the list fails in
 * List.get.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$3(Function1 contentType, List list) {
        this.$contentType = contentType;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
