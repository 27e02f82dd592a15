package com.solvonix.nzb360.trakt;

import java.util.List;

import unnamed.ch2;

/**
 * Maps a list position to the content type of the movie at that position. It reads the same
 * captured list as the key function.
 */
public final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$3 implements ch2 {
    final ch2 $contentType;
    final List $items;

    public TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$3(ch2 function1, List list) {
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
