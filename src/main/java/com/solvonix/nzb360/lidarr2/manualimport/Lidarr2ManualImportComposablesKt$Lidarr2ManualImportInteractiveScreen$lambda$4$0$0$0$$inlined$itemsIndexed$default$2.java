/*
 * Maps every list position to null, but still reads the item there, so a position outside the list
 * throws from List.get instead of returning null.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$2 implements Function1 {
    final List $items;

    public Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$2(List list) {
        this.$items = list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        this.$items.get(i);
        return null;
    }
}
