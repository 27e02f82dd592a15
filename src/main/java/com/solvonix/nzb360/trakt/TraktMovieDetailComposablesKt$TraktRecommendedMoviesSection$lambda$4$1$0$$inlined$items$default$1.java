/*
 * Returns null for every argument, so any item mapped through it receives the same null value, and
 * the single stateless INSTANCE is shared.
 */
package com.solvonix.nzb360.trakt;

import kotlin.jvm.functions.Function1;

public final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$1 implements Function1 {
    public static final TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$1 INSTANCE = new TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
