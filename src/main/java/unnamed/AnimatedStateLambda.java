package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * RatingButtonSkeleton's layer block: the pulse alpha.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class AnimatedStateLambda implements Function1 {
    public final State pulseAlpha;
    public final byte kind;

    public AnimatedStateLambda(State pulseAlpha, byte kind) {
        this.pulseAlpha = pulseAlpha;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object layer) {
        return TraktMovieDetailComposablesKt.accessRatingButtonSkeletonLambda00(pulseAlpha, (GraphicsLayerScope) layer);
    }
}
