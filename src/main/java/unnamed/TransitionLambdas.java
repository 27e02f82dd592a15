package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * The ratings rail's content transition.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class TransitionLambdas implements Function1 {
    public final byte kind;

    public TransitionLambdas(byte kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        return TraktMovieDetailComposablesKt.accessRatingsRailLambda000((AnimatedContentTransitionScope) scope);
    }
}
