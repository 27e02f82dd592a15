/*
 * Re-runs a queue list composable with the values captured at construction. Kind 2 goes to
 * Sonarr2QueueComposablesKt.restartQueueList and kind 1 to
 * Radarr2QueueComposablesKt.queueListRestart, and both take the same argument order. The Composer
 * and the int that invoke receives are passed last, after the captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Restart block of the queue list. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class QueueListRestartLambda implements Function2 {
    private final List list;
    private final float bottomPadding;
    private final Function4 onRemove;
    private final Function1 onGrab;
    /**
     * Captured flag value, forwarded unchanged as its own argument and kept separate from the
     * Integer that invoke receives.
     */
    private final int changed;
    private final int kind;

    public QueueListRestartLambda(List list, float bottomPadding, Function4 onRemove, Function1 onGrab, int changed, byte kind) {
        this.list = list;
        this.bottomPadding = bottomPadding;
        this.onRemove = onRemove;
        this.onGrab = onGrab;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Any kind other than 1 or 2 ends in IllegalStateException. A second argument that is not
        // an Integer fails on its cast, and null fails on unboxing.
        switch (kind) {
            case 2:
                return Sonarr2QueueComposablesKt.restartQueueList(list, bottomPadding, onRemove, onGrab, changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 1:
                return Radarr2QueueComposablesKt.queueListRestart(list, bottomPadding, onRemove, onGrab, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("QueueListRestartLambda: no body for kind " + kind);
        }
    }
}
