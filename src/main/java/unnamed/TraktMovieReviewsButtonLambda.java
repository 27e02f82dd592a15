/*
 * Adapts two composable bodies to Function2: each call casts the composer and the boxed Integer of
 * changed flags, then forwards them to one of two ComposableSingletons accessors chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.ComposableSingletons$TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The movie detail's composable singletons: kind 4 is the "TMDB Reviews" button label, kind 5 its
 * icon.
 */
public final class TraktMovieReviewsButtonLambda implements Function2 {
    public final byte kind;

    public TraktMovieReviewsButtonLambda(byte kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 4, not only 5, takes the skeleton accessor; a changed argument that
        // is not an Integer throws ClassCastException.
        return kind == 4
                ? ComposableSingletons$TraktMovieDetailComposablesKt.invokeTmdbReviewsLambda((Composer) composer, ((Integer) changed).intValue())
                : ComposableSingletons$TraktMovieDetailComposablesKt.invokeSkeletonLambda((Composer) composer, ((Integer) changed).intValue());
    }
}
