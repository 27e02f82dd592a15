/*
 * Maps a lazy-list index to a content type by applying contentTypeFunction to items.get(index); an
 * index outside the list makes List.get throw IndexOutOfBoundsException. The Object overload
 * unwraps any Number to an int first.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RootFolderTypeLookup implements Function1 {
    final Function1 contentTypeFunction;
    final List items;

    public RootFolderTypeLookup(Function1 contentTypeFunction, List items) {
        this.contentTypeFunction = contentTypeFunction;
        this.items = items;
    }

    public final Object invoke(int index) {
        return this.contentTypeFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.invoke(((Number) index).intValue());
    }
}
