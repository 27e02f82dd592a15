package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The manual import's parameterless composables' recomposition restarts: 13 items shimmer, 14 empty state. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2ManualImportPlaceholderRestartLambda implements Function2 {
    private final int changed;
    private final int kind;

    public Radarr2ManualImportPlaceholderRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 13:
                return Radarr2ManualImportComposablesKt.updateItemsShimmer(changed, composer, force);
            case 14:
                return Radarr2ManualImportComposablesKt.updateEmptyState(changed, composer, force);
            default:
                throw new IllegalStateException("Radarr2ManualImportPlaceholderRestartLambda: no body for kind " + kind);
        }
    }
}
