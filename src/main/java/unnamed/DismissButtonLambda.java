package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The queue remove dialog's dismiss button. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class DismissButtonLambda implements Function2 {
    private final Function0 onDismiss;
    private final int kind;

    public DismissButtonLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 1:
                return Sonarr2QueueComposablesKt.removeDialogDismissButton(onDismiss, (Composer) composer, ((Integer) changedArg).intValue());
            case 20:
                return Radarr2QueueComposablesKt.removeDialogDismissButton(onDismiss, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("DismissButtonLambda: no body for kind " + kind);
        }
    }
}
