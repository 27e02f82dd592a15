/*
 * Disposal result that runs the captured onUnpositioned callback when its effect leaves
 * composition. It holds no other state and runs the callback every time dispose is called.
 */
package com.solvonix.nzb360.trakt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DisposableEffectResult;

public final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$3$0$$inlined$onDispose$1 implements DisposableEffectResult {
    final Function0 $onUnpositioned$inlined;

    public TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$3$0$$inlined$onDispose$1(Function0 function0) {
        this.$onUnpositioned$inlined = function0;
    }

    @Override
    public void dispose() {
        this.$onUnpositioned$inlined.invoke();
    }
}
