/*
 * Re-runs the interactive screen when invoked with a composer and an Integer. It uses the UI
 * state, event callback, back callback and change flags captured from the first call. Only kind 0
 * is handled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 lambda class of the Lidarr manual import: the interactive screen's restart block (0), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrManualImportScreenRestartLambda implements Function2 {
    private final Lidarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final Function0 onBack;
    private final int changed;
    private final int kind;

    public LidarrManualImportScreenRestartLambda(Lidarr2ManualImportContract.UIState state, Function1 onEvent, Function0 onBack, int changed, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onBack = onBack;
        // Storing the first call's flags lets every re-run pass the same value, regardless of when
        // the block is invoked.
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 throws IllegalStateException only here, because the constructor
        // stores the byte unchecked.
        if (kind != 0) {
            throw new IllegalStateException("LidarrManualImportScreenRestartLambda kind " + kind);
        }
        // The second argument is unboxed from Integer and passed after the composer.
        return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$19(state, onEvent, onBack, changed,
                (Composer) composer, ((Integer) force).intValue());
    }
}
