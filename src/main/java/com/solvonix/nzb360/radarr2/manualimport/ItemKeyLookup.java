/*
 * Turns a two-argument key factory into a key-per-index function for a lazy list. The generic
 * invoke unboxes a Number index. The typed overload passes the index and element i of the list to
 * the factory and returns whatever key it builds.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// package: com.solvonix.nzb360.radarr2.manualimport
public final class ItemKeyLookup
        implements Function1 {
    final Function2 key;
    final List items;

    public ItemKeyLookup(Function2 keyFactory, List list) {
        key = keyFactory;
        items = list;
    }

    public final Object invoke(int i) {
        return key.invoke(i, items.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
