/*
 * Maps a list index to a key by fetching the item at that index from the captured list and passing
 * it to the captured key function.
 */
package com.solvonix.nzb360.trakt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    public TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$2(Function1 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any boxed Number and unboxes it with intValue, and an index outside the list
        // fails in List.get.
        return invoke(((Number) obj).intValue());
    }
}
