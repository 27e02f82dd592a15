package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The remove dialog's confirm callback of a queue card (removeFromClient, blocklist, skipRedownload). R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class RemoveCallbackLambda implements Function3 {
    private final Function4 onRemove;
    private final Object item;
    private final MutableState removeShown;
    private final int kind;

    public RemoveCallbackLambda(Function4 onRemove, Object item, MutableState removeShown, byte kind) {
        this.onRemove = onRemove;
        this.item = item;
        this.removeShown = removeShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 29:
                return Sonarr2QueueComposablesKt.removeQueueItem(onRemove, (Sonarr2QueueItem) item, removeShown, (Boolean) a1, (Boolean) a2, (Boolean) a3);
            default:
                throw new IllegalStateException("RemoveCallbackLambda: no body for kind " + kind);
        }
    }
}
