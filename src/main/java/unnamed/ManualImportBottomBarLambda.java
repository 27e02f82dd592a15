package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The manual import screen's bottom bar content (kind 13). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportBottomBarLambda implements Function2 {
    private final Radarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final int kind;

    // The Lidarr screen's state (its Lidarr kinds); null for the Radarr kinds.
    private com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState lidarrState;

    public ManualImportBottomBarLambda(com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState state, Function1 onEvent, byte kind) {
        this.state = null;
        this.lidarrState = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    public ManualImportBottomBarLambda(Radarr2ManualImportContract.UIState state, Function1 onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 13:
                return Radarr2ManualImportComposablesKt.screenBottomBar(state, onEvent, composer, changedArg);
            case 2:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$3(lidarrState, onEvent, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportBottomBarLambda: no body for kind " + kind);
        }
    }
}
