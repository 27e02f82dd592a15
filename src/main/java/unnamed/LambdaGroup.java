package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import kotlin.jvm.functions.Function1;

/**
 * The recommended list's item key.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class LambdaGroup implements Function1 {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object movie) {
        return TraktMovieDetailComposablesKt.callRecommendedMovieKeyLambda((BaseMovie) movie);
    }
}
