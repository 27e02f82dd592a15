package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Restart blocks of the Radarr queue card and its remove dialog (both keep an item, two callbacks and $changed). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class QueueItemRestartLambda implements Function2 {
    private final Radarr2QueueItem item;
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public QueueItemRestartLambda(Radarr2QueueItem item, Object first, Object second, int changed, byte kind) {
        this.item = item;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 11:
                return Radarr2QueueComposablesKt.queueCardRestart(item, (Function4) first, (Function1) second, changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 12:
                return Radarr2QueueComposablesKt.removeDialogRestart(item, (Function0) first, (Function3) second, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("QueueItemRestartLambda: no body for kind " + kind);
        }
    }
}
