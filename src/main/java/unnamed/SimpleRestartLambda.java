package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the items shimmer (0) and the empty state (1). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SimpleRestartLambda implements Function2 {
    private final int changed;
    private final int kind;

    public SimpleRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 0:
                return Sonarr2ManualImportComposablesKt.manualImportItemsShimmerRecomposeAccessor(changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 1:
                return Sonarr2ManualImportComposablesKt.manualImportEmptyStateRecomposeAccessor(changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("SimpleRestartLambda: no body for kind " + kind);
        }
    }
}
