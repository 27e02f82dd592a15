/*
 * Maps a lazy-list index to an item key by applying keyFunction to items.get(index); an index
 * outside the list makes List.get throw IndexOutOfBoundsException. The Object overload unwraps any
 * Number to an int first.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DirectoryKeyLookup implements Function1 {
    final Function1 keyFunction;
    final List items;

    public DirectoryKeyLookup(Function1 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }

    public final Object invoke(int index) {
        return this.keyFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.invoke(((Number) index).intValue());
    }
}
