package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the queue's empty state. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class EmptyStateRestartLambda implements Function2 {
    private final float bottomPadding;
    private final int changed;
    private final int kind;

    public EmptyStateRestartLambda(float bottomPadding, int changed, byte kind) {
        this.bottomPadding = bottomPadding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 3:
                return Sonarr2QueueComposablesKt.restartEmptyState(bottomPadding, changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 1:
                return Radarr2QueueComposablesKt.emptyStateRestart(bottomPadding, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("EmptyStateRestartLambda: no body for kind " + kind);
        }
    }
}
