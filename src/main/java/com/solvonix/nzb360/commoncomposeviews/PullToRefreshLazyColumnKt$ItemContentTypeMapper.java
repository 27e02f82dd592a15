/*
 * Maps a list index to a content type: the item at that index in the captured list goes to the
 * captured function, and the Object overload unboxes a Number index first.
 */
package com.solvonix.nzb360.commoncomposeviews;

import java.util.List;

import unnamed.Function1;

public final class PullToRefreshLazyColumnKt$ItemContentTypeMapper implements Function1 {
    final Function1 $contentType;
    final List $items;

    public PullToRefreshLazyColumnKt$ItemContentTypeMapper(Function1 contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
