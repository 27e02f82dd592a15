package com.solvonix.nzb360.settings;

import java.util.List;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.jvm.functions.Function2;

// Maps a grid index to the span of the item at that index
public final class ItemSpanLambda implements Function2 {
    final Function2 span;
    final List items;

    public ItemSpanLambda(Function2 span, List items) {
        this.span = span;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object index) {
        // The span of the item at that index, handed to the grid as it is (the boxed GridItemSpan).
        GridItemSpan itemSpan = invokeSpan((LazyGridItemSpanScope) scope, ((Number) index).intValue());
        return itemSpan;
    }

    public final GridItemSpan invokeSpan(LazyGridItemSpanScope scope, int index) {
        // The result of span must be a GridItemSpan.
        return (GridItemSpan) this.span.invoke(scope, this.items.get(index));
    }
}
