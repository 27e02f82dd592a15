/*
 * Captures a screen's state, event callback, source path, back callback and select-all flag so its
 * top bar can be composed later. There is one constructor per state type; each fills either state
 * or lidarrState and leaves the other null. invoke casts the Composer and int and hands the filled
 * field, the other captured values and those two to the body that kind picks. Kind 3 goes to
 * Radarr2 screenTopBar and kind 1 to the Lidarr2 screen's top bar; anything else throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The manual import screen's top bar content (kind 3). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportTopBarLambda implements Function2 {
    private final Radarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final String sourcePath;
    private final Function0 onBack;
    private final boolean allSelected;
    private final int kind;

    // The Lidarr screen's state (its Lidarr kinds); null for the Radarr kinds.
    private com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState lidarrState;

    public ManualImportTopBarLambda(com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState state, Function1 onEvent, String sourcePath, Function0 onBack, boolean allSelected, byte kind) {
        // state is final, so this constructor must assign it. Null marks it unused, and the
        // Lidarr2 state goes to lidarrState instead.
        this.state = null;
        this.lidarrState = state;
        this.onEvent = onEvent;
        this.sourcePath = sourcePath;
        this.onBack = onBack;
        this.allSelected = allSelected;
        this.kind = kind;
    }

    public ManualImportTopBarLambda(Radarr2ManualImportContract.UIState state, Function1 onEvent, String sourcePath, Function0 onBack, boolean allSelected, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.sourcePath = sourcePath;
        this.onBack = onBack;
        this.allSelected = allSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        // Only kind is checked, not which state field is set. Kind 3 on a Lidarr2-built instance
        // passes a null state, and kind 2 throws IllegalStateException.
        switch (kind) {
            case 3:
                return Radarr2ManualImportComposablesKt.screenTopBar(state, onEvent, sourcePath, onBack, allSelected, composer, changedArg);
            case 1:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$2(lidarrState, onEvent, sourcePath, onBack, allSelected, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportTopBarLambda: no body for kind " + kind);
        }
    }
}
