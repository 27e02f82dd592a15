/*
 * Maps an index to a content type by fetching that item from the captured list and applying the
 * captured contentType function to it.
 */
package com.solvonix.nzb360.trakt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$3(Function1 function1, List list) {
        this.$contentType = function1;
        this.$items = list;
    }

    /**
     * An index outside the list makes List.get throw IndexOutOfBoundsException, and the Object
     * overload below unboxes the index first.
     */
    public final Object invoke(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
