/*
 * Maps a lazy-list index to a content type. The generic invoke unboxes the index, and the typed
 * overload reads element i, which still throws for an out-of-range index, then returns null.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

// package: com.solvonix.nzb360.radarr2.manualimport
public final class ItemContentTypeLookup
        implements Function1 {
    final List items;

    public ItemContentTypeLookup(List list) {
        items = list;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int i) {
        items.get(i);
        return null;
    }
}
