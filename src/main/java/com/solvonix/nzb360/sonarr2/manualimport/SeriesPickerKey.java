/*
 * Maps a boxed list index to the key that the key function returns for the element at that index;
 * the index itself is not passed on.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SeriesPickerKey implements Function1 {
    final Function1 key;
    final List items;

    public SeriesPickerKey(Function1 function1, List list) {
        this.key = function1;
        this.items = list;
    }

    public final Object invoke(int i) {
        return this.key.invoke(this.items.get(i));
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
