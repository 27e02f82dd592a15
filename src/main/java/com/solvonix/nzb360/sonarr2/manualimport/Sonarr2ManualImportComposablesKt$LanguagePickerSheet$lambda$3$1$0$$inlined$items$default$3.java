/*
 * Maps a lazy-list index to a content type: the typed invoke takes the item at that index from the
 * captured list and returns what $contentType yields for it.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$3(Function1 function1, List list) {
        this.$contentType = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
