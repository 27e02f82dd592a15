/*
 * Fills a lazy list with the interactive screen's import items. When invoked with a LazyListScope,
 * it passes the captured UI state and event callback to the static list function. Only kind 0 is
 * handled.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;

/** R8 lambda class of the Lidarr manual import: the interactive screen's list of import items (0), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrImportItemsListLambda implements Function1 {
    private final Lidarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final int kind;

    public LidarrImportItemsListLambda(Lidarr2ManualImportContract.UIState state, Function1 onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        // Construction accepts any byte. A kind other than 0 throws IllegalStateException on the
        // first invoke.
        if (kind != 0) {
            throw new IllegalStateException("LidarrImportItemsListLambda kind " + kind);
        }
        // The state is the snapshot captured at construction. A newer UIState needs a new
        // instance.
        return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$4$0$0$0(state, onEvent, (LazyListScope) listScope);
    }
}
