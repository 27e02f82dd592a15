/*
 * Four-argument composable item lambda that draws one of two placeholder items at a captured
 * dimension. Kind 0 calls BaseTMDBCardKt.loadingItemLayout with the first argument cast to
 * TransitionFactory. Every other kind calls PlaceholderPosterItem with the first argument cast to
 * ListItemScope.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.Dashboard2FullscreenContentScreenKt;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;

public final class DispatchingContentLambda implements QuadFunction {
    public final byte kind;
    public final float dimension;

    public DispatchingContentLambda(float dim, byte kind) {
        this.kind = kind;
        this.dimension = dim;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // The cast of the first argument depends on kind, so an argument of the other scope type
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                return BaseTMDBCardKt.loadingItemLayout(dimension, (TransitionFactory) object, (Integer) object2, (Composer) object3, (Integer) object4);
            }
            default: {
                return Dashboard2FullscreenContentScreenKt.PlaceholderPosterItem(dimension, (ListItemScope) object, (Integer) object2, (Composer) object3, (Integer) object4);
            }
        }
    }
}
