package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Restart blocks of the queue card (21) and of its remove dialog (20). R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ItemRestartLambda implements Function2 {
    private final Object item;
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public ItemRestartLambda(Object item, Object first, Object second, int changed, byte kind) {
        this.item = item;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 20:
                return Sonarr2QueueComposablesKt.restartRemoveDialog((Sonarr2QueueItem) item, (Function0) first, (Function3) second, changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 21:
                return Sonarr2QueueComposablesKt.restartQueueCard((Sonarr2QueueItem) item, (Function4) first, (Function1) second, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ItemRestartLambda: no body for kind " + kind);
        }
    }
}
