package com.solvonix.nzb360.trakt;

import unnamed.ZeroArgFunction;
import unnamed.vp1;

/**
 * Runs the captured function each time dispose is called, with no guard against repeated calls.
 */
public final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$3$0$$inlined$onDispose$1 implements vp1 {
    final ZeroArgFunction $onUnpositioned$inlined;

    public TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$3$0$$inlined$onDispose$1(ZeroArgFunction function0) {
        this.$onUnpositioned$inlined = function0;
    }

    @Override
    public void dispose() {
        this.$onUnpositioned$inlined.invoke();
    }
}
