package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;


/**
 * Stateless one-argument lambdas of the TMDB card: id 7 the loading poster's graphics layer,
 * id 8 the card's content transition, id 9 the loading row's item key.
 */
public final class CallbackHolder implements Function1 {
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public CallbackHolder(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        switch (id) {
            case 7:
                return BaseTMDBCardKt.invokeLoadingPosterAlpha((GraphicsLayerScope) arg);
            case 8:
                return BaseTMDBCardKt.invokeContentTransform((AnimatedContentTransitionScope) arg);
            default:
                return BaseTMDBCardKt.invokeLoadingItemKey((Integer) arg);
        }
    }
}
