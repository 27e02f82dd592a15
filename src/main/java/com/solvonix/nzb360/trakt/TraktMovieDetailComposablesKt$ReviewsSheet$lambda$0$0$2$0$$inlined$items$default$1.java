/*
 * Returns null for any input, so every item it is applied to gets the same null result, and the
 * single shared INSTANCE is reused because it keeps no state.
 */
package com.solvonix.nzb360.trakt;

import kotlin.jvm.functions.Function1;

public final class TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$1 implements Function1 {
    public static final TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$1 INSTANCE = new TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
