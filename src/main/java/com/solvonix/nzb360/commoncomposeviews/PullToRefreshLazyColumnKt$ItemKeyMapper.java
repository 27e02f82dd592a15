/*
 * Maps a list index to a key: the item at that index in the captured list goes to the key
 * function, and the Object overload unboxes a Number index first.
 */
package com.solvonix.nzb360.commoncomposeviews;

import java.util.List;

import unnamed.Function1;

public final class PullToRefreshLazyColumnKt$ItemKeyMapper implements Function1 {
    final Function1 $key;
    final List $items;

    public PullToRefreshLazyColumnKt$ItemKeyMapper(Function1 key, List items) {
        this.$key = key;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
