package com.solvonix.nzb360.settings;

import java.util.List;

import unnamed.GridSpan;
import unnamed.GridSpanScope;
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
        // The span value is unpacked to a long and wrapped in a new GridSpan for the caller.
        long packedSpan = invokeSpan((GridSpanScope) scope, ((Number) index).intValue());
        return new GridSpan(packedSpan);
    }

    public final long invokeSpan(GridSpanScope scope, int index) {
        // The result of span must be a GridSpan; only its packed long is passed through.
        return ((GridSpan) this.span.invoke(scope, this.items.get(index))).packedValue;
    }
}
