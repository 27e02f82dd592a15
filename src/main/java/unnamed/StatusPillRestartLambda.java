package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.QueueStatusMeta;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the Radarr queue status pill. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class StatusPillRestartLambda implements Function2 {
    private final QueueStatusMeta meta;
    private final int changed;
    private final int kind;

    public StatusPillRestartLambda(QueueStatusMeta meta, int changed, byte kind) {
        this.meta = meta;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 1:
                return Radarr2QueueComposablesKt.statusPillRestart(meta, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("StatusPillRestartLambda: no body for kind " + kind);
        }
    }
}
