package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The remove dialog's title (a composable slot). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class RemoveTitleLambda implements Function2 {
    private final String title;
    private final int kind;

    public RemoveTitleLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 6:
                return Radarr2QueueComposablesKt.removeDialogTitle(title, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("RemoveTitleLambda: no body for kind " + kind);
        }
    }
}
