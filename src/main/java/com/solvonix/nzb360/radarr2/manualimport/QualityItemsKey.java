/*
 * Turns a key function over quality definitions into an index-based one. The index picks the
 * definition from the captured list, and the key function is applied to it.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class QualityItemsKey implements Function1 {
    final Function1 $key;
    final List<Radarr2QualityDefinition> $this_itemsIndexed;

    public QualityItemsKey(Function1 key, List list) {
        this.$key = key;
        this.$this_itemsIndexed = list;
    }

    /**
     * The key function's result is returned as is.
     */
    public final Object invoke(int index) {
        return this.$key.invoke(this.$this_itemsIndexed.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
