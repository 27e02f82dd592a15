package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One placeholder card of the queue shimmer. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ShimmerItemLambda implements Function4 {
    private final Object brush;
    private final int kind;

    public ShimmerItemLambda(Object brush, byte kind) {
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3, Object a4) {
        switch (kind) {
            case 9:
                return Sonarr2QueueComposablesKt.shimmerItem((Brush) brush, (LazyItemScope) a1, ((Integer) a2).intValue(), (Composer) a3, ((Integer) a4).intValue());
            case 7:
                return Radarr2QueueComposablesKt.shimmerItem((Brush) brush, (LazyItemScope) a1, ((Integer) a2).intValue(), (Composer) a3, ((Integer) a4).intValue());
            default:
                throw new IllegalStateException("ShimmerItemLambda: no body for kind " + kind);
        }
    }
}
