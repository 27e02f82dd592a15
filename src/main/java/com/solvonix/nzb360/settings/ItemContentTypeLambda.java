package com.solvonix.nzb360.settings;

import java.util.List;

import unnamed.OneArgFunction;

// Maps a grid index to the content type of the item at that index
public final class ItemContentTypeLambda implements OneArgFunction {
    final OneArgFunction contentType;
    final List items;

    public ItemContentTypeLambda(OneArgFunction contentType, List items) {
        this.contentType = contentType;
        this.items = items;
    }

    public final Object invoke(int index) {
        // Looks up the item by index and asks contentType for its type; the index must be within
        // the list.
        return this.contentType.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // Accepts any boxed Number as the index and truncates it to int.
        return invoke(((Number) index).intValue());
    }
}
