package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The queue remove dialog's body (removal and blocklist choices). R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class RemoveDialogBodyLambda implements Function2 {
    private final MutableState removeFromClient;
    private final MutableState blocklistOption;
    private final int kind;

    public RemoveDialogBodyLambda(MutableState removeFromClient, MutableState blocklistOption, byte kind) {
        this.removeFromClient = removeFromClient;
        this.blocklistOption = blocklistOption;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 8:
                return Sonarr2QueueComposablesKt.removeDialogBody(removeFromClient, blocklistOption, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("RemoveDialogBodyLambda: no body for kind " + kind);
        }
    }
}
