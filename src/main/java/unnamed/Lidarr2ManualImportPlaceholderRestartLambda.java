package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda class of the Lidarr manual import composables: restart blocks of the items shimmer (21) and the empty
 * state (22), forwarding to Lidarr2ManualImportComposablesKt's entry points.
 */
public final class Lidarr2ManualImportPlaceholderRestartLambda implements Function2 {
    private final int changed;
    private final int kind;

    public Lidarr2ManualImportPlaceholderRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 21:
                return Lidarr2ManualImportComposablesKt.invokeManualImportItemsShimmer$lambda$1(changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 22:
                return Lidarr2ManualImportComposablesKt.invokeManualImportEmptyState$lambda$1(changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("Lidarr2ManualImportPlaceholderRestartLambda kind " + kind);
        }
    }
}
