package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * RatingsRailSkeleton's layer block: the pulse alpha.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class PulseColorLambda implements Function1 {
    public final State pulse;
    public final byte kind;

    public PulseColorLambda(State pulse, byte kind) {
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object layer) {
        return TraktMovieDetailComposablesKt.accessRatingsRailSkeletonLambda00(pulse, (GraphicsLayerScope) layer);
    }
}
