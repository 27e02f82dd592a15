package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import com.solvonix.nzb360.trakt.RatingRowItem;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: one rating's "label value" for the spoken summary; kind 5: the consensus button's content transition.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class NoCaptureLambda implements Function1 {
    public final byte kind;

    public NoCaptureLambda(byte kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        return kind == 4 ? TraktMovieDetailComposablesKt.accessRatingConsensusButtonLambda20((RatingRowItem) arg) : TraktMovieDetailComposablesKt.accessRatingConsensusButtonLambda500((AnimatedContentTransitionScope) arg);
    }
}
