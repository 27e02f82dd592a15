/*
 * Adapts a per-item content-type function to the index form a lazy list uses. The index selects a
 * language from the captured list, and the function is applied to it.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Language;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LanguageItemsContentType implements Function1 {
    final Function1 $contentType;
    final List<Radarr2Language> $this_itemsIndexed;

    public LanguageItemsContentType(Function1 contentType, List list) {
        this.$contentType = contentType;
        this.$this_itemsIndexed = list;
    }

    /**
     * An index outside the list throws from List.get before the function runs.
     */
    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$this_itemsIndexed.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
