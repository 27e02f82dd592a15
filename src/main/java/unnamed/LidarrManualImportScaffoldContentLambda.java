/*
 * Supplies the interactive screen's Scaffold body. When it is invoked with the inner padding, a
 * composer and change flags, it forwards them with the captured UI state and event callback to the
 * screen's content function. Only kind 0 is handled.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** R8 lambda class of the Lidarr manual import: the interactive screen's Scaffold content (0), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrManualImportScaffoldContentLambda implements Function3 {
    private final Lidarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final int kind;

    public LidarrManualImportScaffoldContentLambda(Lidarr2ManualImportContract.UIState state, Function1 onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerPadding, Object composer, Object changed) {
        // Any kind other than 0 fails here at invoke time, since the constructor does not check
        // it.
        if (kind != 0) {
            throw new IllegalStateException("LidarrManualImportScaffoldContentLambda kind " + kind);
        }
        // The padding must be a PaddingValues and the flags an Integer, otherwise the casts throw
        // before the content function runs.
        return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$4(state, onEvent, (PaddingValues) innerPadding,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
