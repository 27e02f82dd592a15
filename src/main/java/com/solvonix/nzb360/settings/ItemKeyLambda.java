package com.solvonix.nzb360.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps a grid index to the key of the item at that index
public final class ItemKeyLambda implements Function1 {
    final Function1 key;
    final List items;

    public ItemKeyLambda(Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    /**
     * index must be less than items.size(), or get throws.
     */
    public final Object invoke(int index) {
        return this.key.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // The boxed index may be any Number; it is truncated to int before the lookup.
        return invoke(((Number) index).intValue());
    }
}
