package unnamed;

import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * The queue list's item key (the queue item's id). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class QueueKeyLambda implements Function1 {
    private final int kind;

    public QueueKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 19:
                return Radarr2QueueComposablesKt.queueItemKey((Radarr2QueueItem) item);
            default:
                throw new IllegalStateException("QueueKeyLambda: no body for kind " + kind);
        }
    }
}
