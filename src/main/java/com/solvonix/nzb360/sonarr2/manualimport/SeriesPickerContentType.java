/*
 * Maps a boxed list index to the content type that the contentType function returns for the
 * element at that index; an index outside items throws from List.get.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SeriesPickerContentType implements Function1 {
    final Function1 contentType;
    final List items;

    public SeriesPickerContentType(Function1 function1, List list) {
        this.contentType = function1;
        this.items = list;
    }

    public final Object invoke(int i) {
        return this.contentType.invoke(this.items.get(i));
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
