/*
 * Turns a per-item content-type function into an index-based one for the root folder list. It
 * unboxes the position, takes that folder from the captured list and returns the captured
 * function's result.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RootFolderContentTypeFunction implements Function1 {
    final Function1 $contentType;
    final List $items;

    public RootFolderContentTypeFunction(Function1 function1, List list) {
        this.$contentType = function1;
        this.$items = list;
    }

    public final Object invoke(int index) {
        // An index outside 0 to size minus one throws from List.get.
        return this.$contentType.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
