/*
 * Maps a boxed list index to a null content type; items is still read at that index, so an
 * out-of-range index throws from List.get.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemContentType implements Function1 {
    final List items;

    public IndexedItemContentType(List list) {
        this.items = list;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        this.items.get(i);
        return null;
    }
}
