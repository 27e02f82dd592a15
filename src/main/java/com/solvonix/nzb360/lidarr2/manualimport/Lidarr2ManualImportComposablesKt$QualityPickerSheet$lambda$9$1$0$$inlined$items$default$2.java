package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import unnamed.ch2;

/**
 * Turns a position into the key of the item at that position.
 */
public final class Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$2 implements ch2 {
    final ch2 $key;
    final List $items;

    public Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$2(ch2 key, List list) {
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
