package com.solvonix.nzb360.settings;

import java.util.List;

import unnamed.OneArgFunction;

// Maps a grid index to the key of the item at that index
public final class ItemKeyLambda implements OneArgFunction {
    final OneArgFunction key;
    final List items;

    public ItemKeyLambda(OneArgFunction key, List items) {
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
