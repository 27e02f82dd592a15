package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The queue list's item key (the queue item's id). R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ItemKeyLambda implements Function1 {
    private final int kind;

    public ItemKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 2:
                return Sonarr2QueueComposablesKt.queueItemKey((Sonarr2QueueItem) a1);
            default:
                throw new IllegalStateException("ItemKeyLambda: no body for kind " + kind);
        }
    }
}
