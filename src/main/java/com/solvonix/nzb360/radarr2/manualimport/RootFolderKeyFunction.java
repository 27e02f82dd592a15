/*
 * Index-to-key adapter for the root folder list. It unboxes the position, takes that folder from
 * the captured list and returns the captured key function's result for it.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RootFolderKeyFunction implements Function1 {
    final Function1 $key;
    final List $items;

    public RootFolderKeyFunction(Function1 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
