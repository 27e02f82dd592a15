/*
 * A Function1 for drawWithCache. invoke casts its argument to CacheDrawScope and, for kind 1,
 * returns shimmerBrushCache built over the captured State.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360CardKt;
import kotlin.jvm.functions.Function1;

/** The intro card's drawWithCache builders (kind 1: the shimmer brush over the progress state). */
public final class DrawWithCacheLambda implements Function1 {
    private final State state;
    private final byte kind;

    public DrawWithCacheLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            return IntroToNzb360CardKt.shimmerBrushCache(state, (CacheDrawScope) scope);
        }
        // Any kind other than 1 throws IllegalStateException naming the kind when the builder
        // first runs.
        throw new IllegalStateException("DrawWithCacheLambda kind " + kind);
    }
}
