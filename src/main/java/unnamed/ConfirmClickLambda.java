package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The queue remove dialog's confirm click. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ConfirmClickLambda implements Function0 {
    private final Function3 onConfirm;
    private final MutableState blocklistOption;
    private final MutableState removeFromClient;
    private final int kind;

    public ConfirmClickLambda(Function3 onConfirm, MutableState blocklistOption, MutableState removeFromClient, byte kind) {
        this.onConfirm = onConfirm;
        this.blocklistOption = blocklistOption;
        this.removeFromClient = removeFromClient;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return Sonarr2QueueComposablesKt.confirmRemoval(onConfirm, blocklistOption, removeFromClient);
            default:
                throw new IllegalStateException("ConfirmClickLambda: no body for kind " + kind);
        }
    }
}
