package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The remove dialog's confirm button (a composable slot). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class RemoveConfirmButtonLambda implements Function2 {
    private final Function3 onConfirm;
    private final MutableState blocklistState;
    private final MutableState removeFromClientState;
    private final int kind;

    public RemoveConfirmButtonLambda(Function3 onConfirm, MutableState blocklistState, MutableState removeFromClientState, byte kind) {
        this.onConfirm = onConfirm;
        this.blocklistState = blocklistState;
        this.removeFromClientState = removeFromClientState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 1:
                return Radarr2QueueComposablesKt.removeDialogConfirmButton(onConfirm, blocklistState, removeFromClientState, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("RemoveConfirmButtonLambda: no body for kind " + kind);
        }
    }
}
