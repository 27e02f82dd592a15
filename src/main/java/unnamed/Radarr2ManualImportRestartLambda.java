/*
 * Re-runs the manual import screen composable through
 * Radarr2ManualImportComposablesKt.updateInteractiveScreen with the captured UI state, event
 * callback and back callback. Only kind 0 has a body. The Composer and int are converted before
 * the switch, so bad arguments fail even for an unknown kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Radarr manual import screen's recomposition restart (kind 0). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2ManualImportRestartLambda implements Function2 {
    /**
     * Declared as UIState, so the type is checked when the instance is built rather than when it
     * is invoked.
     */
    private final Radarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final Function0 onBack;
    /**
     * Captured flag value, passed before the Composer and kept separate from the int argument of
     * invoke.
     */
    private final int changed;
    private final int kind;

    public Radarr2ManualImportRestartLambda(Radarr2ManualImportContract.UIState state, Function1 onEvent, Function0 onBack, int changed, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 0:
                return Radarr2ManualImportComposablesKt.updateInteractiveScreen(state, onEvent, onBack, changed, composer, force);
            default:
                throw new IllegalStateException("Radarr2ManualImportRestartLambda: no body for kind " + kind);
        }
    }
}
