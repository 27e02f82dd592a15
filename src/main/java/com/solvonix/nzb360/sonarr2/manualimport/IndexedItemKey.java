/*
 * Turns a boxed list index into a list key by passing both the index and the element at that index
 * to the two-argument key function.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemKey implements Function1 {
    final Function2 key;
    final List items;

    public IndexedItemKey(Function2 function2, List list) {
        this.key = function2;
        this.items = list;
    }

    public final Object invoke(int i) {
        return this.key.invoke(Integer.valueOf(i), this.items.get(i));
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException.
        return invoke(((Number) obj).intValue());
    }
}
