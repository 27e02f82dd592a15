package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.composables.QueueStatusMeta;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the queue card's status pill. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class QueueStatusPillRestartLambda implements Function2 {
    private final QueueStatusMeta meta;
    private final int changed;
    private final int kind;

    public QueueStatusPillRestartLambda(QueueStatusMeta meta, int changed, byte kind) {
        this.meta = meta;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 1:
                return Sonarr2QueueComposablesKt.restartQueueStatusPill(meta, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("QueueStatusPillRestartLambda: no body for kind " + kind);
        }
    }
}
