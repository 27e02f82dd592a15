package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The queue remove dialog's confirm button. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ConfirmButtonLambda implements Function2 {
    private final Function3 onConfirm;
    private final MutableState blocklistOption;
    private final MutableState removeFromClient;
    private final int kind;

    public ConfirmButtonLambda(Function3 onConfirm, MutableState blocklistOption, MutableState removeFromClient, byte kind) {
        this.onConfirm = onConfirm;
        this.blocklistOption = blocklistOption;
        this.removeFromClient = removeFromClient;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 2:
                return Sonarr2QueueComposablesKt.removeDialogConfirmButton(onConfirm, blocklistOption, removeFromClient, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ConfirmButtonLambda: no body for kind " + kind);
        }
    }
}
