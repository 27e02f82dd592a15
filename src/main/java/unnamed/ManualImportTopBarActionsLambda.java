/*
 * Holds a screen state, an event callback and a select-all flag so a top bar's actions can be
 * drawn later in a RowScope. The two constructors fill different state fields. The Lidarr2 one
 * sets lidarrState and nulls state, while the Radarr2 one sets state and leaves lidarrState at its
 * default null. invoke passes the matching field to the body that kind chooses: 7 for Radarr2
 * topBarActions and 4 for the Lidarr2 body.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The manual import top bar's actions (kind 7). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportTopBarActionsLambda implements Function3 {
    private final Radarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final boolean allSelected;
    private final int kind;

    // The Lidarr screen's state (its Lidarr kinds); null for the Radarr kinds.
    private com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState lidarrState;

    /**
     * Java picks this overload from the static type of the state argument, so a Lidarr2 UIState
     * always lands here.
     */
    public ManualImportTopBarActionsLambda(com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState state, Function1 onEvent, boolean allSelected, byte kind) {
        this.state = null;
        this.lidarrState = state;
        this.onEvent = onEvent;
        this.allSelected = allSelected;
        this.kind = kind;
    }

    public ManualImportTopBarActionsLambda(Radarr2ManualImportContract.UIState state, Function1 onEvent, boolean allSelected, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.allSelected = allSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        // Each case reads only its own state field. Pairing a kind with the other constructor
        // passes null, so kind 7 after the Lidarr2 constructor gives topBarActions a null state.
        switch (kind) {
            case 7:
                return Radarr2ManualImportComposablesKt.topBarActions(state, onEvent, allSelected, scope, composer, changedArg);
            case 4:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$2(lidarrState, onEvent, allSelected, scope, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportTopBarActionsLambda: no body for kind " + kind);
        }
    }
}
