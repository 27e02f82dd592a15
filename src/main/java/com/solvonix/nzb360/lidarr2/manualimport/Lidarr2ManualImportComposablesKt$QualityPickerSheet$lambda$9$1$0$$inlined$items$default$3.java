package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import unnamed.ch2;

/**
 * Turns a position into the content type of the item at that position.
 */
public final class Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$3 implements ch2 {
    final ch2 $contentType;
    final List $items;

    public Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$3(ch2 contentType, List list) {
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
