package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The queue remove dialog's title. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class DialogTitleLambda implements Function2 {
    private final String title;
    private final int kind;

    public DialogTitleLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 17:
                return Sonarr2QueueComposablesKt.removeDialogTitle(title, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("DialogTitleLambda: no body for kind " + kind);
        }
    }
}
