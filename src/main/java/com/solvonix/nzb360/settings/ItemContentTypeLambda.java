package com.solvonix.nzb360.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps a grid index to the content type of the item at that index
public final class ItemContentTypeLambda implements Function1 {
    final Function1 contentType;
    final List items;

    public ItemContentTypeLambda(Function1 contentType, List items) {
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
