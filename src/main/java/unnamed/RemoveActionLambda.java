package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The queue card's remove action, called with the dialog's three choices. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class RemoveActionLambda implements Function3 {
    private final Function4 onRemove;
    private final Radarr2QueueItem item;
    private final MutableState removeDialogState;
    private final int kind;

    public RemoveActionLambda(Function4 onRemove, Radarr2QueueItem item, MutableState removeDialogState, byte kind) {
        this.onRemove = onRemove;
        this.item = item;
        this.removeDialogState = removeDialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object removeFromClient, Object blocklist, Object skipSearch) {
        switch (kind) {
            case 22:
                return Radarr2QueueComposablesKt.onRemoveConfirmed(onRemove, item, removeDialogState, ((Boolean) removeFromClient).booleanValue(), ((Boolean) blocklist).booleanValue(), ((Boolean) skipSearch).booleanValue());
            default:
                throw new IllegalStateException("RemoveActionLambda: no body for kind " + kind);
        }
    }
}
