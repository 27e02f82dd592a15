package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The remove dialog's options (a composable slot). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class RemoveOptionsLambda implements Function2 {
    private final MutableState removeFromClientState;
    private final MutableState blocklistState;
    private final int kind;

    public RemoveOptionsLambda(MutableState removeFromClientState, MutableState blocklistState, byte kind) {
        this.removeFromClientState = removeFromClientState;
        this.blocklistState = blocklistState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 5:
                return Radarr2QueueComposablesKt.removeDialogOptions(removeFromClientState, blocklistState, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("RemoveOptionsLambda: no body for kind " + kind);
        }
    }
}
