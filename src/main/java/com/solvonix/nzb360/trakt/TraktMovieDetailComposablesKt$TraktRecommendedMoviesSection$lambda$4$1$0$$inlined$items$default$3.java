/*
 * Turns an index into a content type by passing the list item at that index to the captured
 * contentType function. The Object overload accepts any Number and truncates it through intValue,
 * so 2.7 becomes 2.
 */
package com.solvonix.nzb360.trakt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$3(Function1 function1, List list) {
        this.$contentType = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
