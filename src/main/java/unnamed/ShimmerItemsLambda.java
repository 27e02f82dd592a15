package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The queue shimmer's LazyColumn content. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ShimmerItemsLambda implements Function1 {
    private final int itemCount;
    private final Object brush;
    private final int kind;

    public ShimmerItemsLambda(int itemCount, Object brush, byte kind) {
        this.itemCount = itemCount;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 5:
                return Sonarr2QueueComposablesKt.shimmerItems(itemCount, (LinearGradientBrush) brush, (LazyListScope) a1);
            case 3:
                return Radarr2QueueComposablesKt.shimmerListItems(itemCount, (LinearGradientBrush) brush, (LazyListScope) a1);
            default:
                throw new IllegalStateException("ShimmerItemsLambda: no body for kind " + kind);
        }
    }
}
