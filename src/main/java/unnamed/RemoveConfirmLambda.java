package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The remove dialog's confirm click. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class RemoveConfirmLambda implements Function0 {
    private final Function3 onConfirm;
    private final MutableState blocklistState;
    private final MutableState removeFromClientState;
    private final int kind;

    public RemoveConfirmLambda(Function3 onConfirm, MutableState blocklistState, MutableState removeFromClientState, byte kind) {
        this.onConfirm = onConfirm;
        this.blocklistState = blocklistState;
        this.removeFromClientState = removeFromClientState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Radarr2QueueComposablesKt.onRemoveConfirmClick(onConfirm, blocklistState, removeFromClientState);
            default:
                throw new IllegalStateException("RemoveConfirmLambda: no body for kind " + kind);
        }
    }
}
