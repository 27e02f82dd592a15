/*
 * Maps a lazy-list index to a key: the typed invoke takes the item at that index from the captured
 * list and returns what the captured $key function gives for it.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    public Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$2(Function1 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    /**
     * An out-of-range index makes List.get throw before $key is called.
     */
    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
