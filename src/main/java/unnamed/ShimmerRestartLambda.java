package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the queue shimmer. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ShimmerRestartLambda implements Function2 {
    private final float bottomPadding;
    private final int itemCount;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ShimmerRestartLambda(float bottomPadding, int itemCount, int changed, int defaults, byte kind) {
        this.bottomPadding = bottomPadding;
        this.itemCount = itemCount;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 5:
                return Sonarr2QueueComposablesKt.restartShimmerList(bottomPadding, itemCount, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
            case 3:
                return Radarr2QueueComposablesKt.shimmerListRestart(bottomPadding, itemCount, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ShimmerRestartLambda: no body for kind " + kind);
        }
    }
}
