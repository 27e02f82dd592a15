/*
 * Adapts an untyped four-argument call into the typed rating-button content composable. It casts
 * the scope, the content and the composer, and unboxes the last argument to an int.
 */
package com.solvonix.nzb360.trakt;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;

public final class RatingButtonContentLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$TraktMovieDetailComposablesKt.invokeRatingButtonLambda(
                (AnimatedContentScope) obj, (RatingButtonContent) obj2,
                (Composer) obj3, ((Integer) obj4).intValue());
    }
}
