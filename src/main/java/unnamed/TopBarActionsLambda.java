package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The select-all row of the interactive screen's top bar. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class TopBarActionsLambda implements Function3 {
    private final Object state;
    private final Function1 onEvent;
    private final boolean allSelected;
    private final int kind;

    public TopBarActionsLambda(Object state, Function1 onEvent, boolean allSelected, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.allSelected = allSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 11:
                return Sonarr2ManualImportComposablesKt.selectAllRowBodyAccessor((Sonarr2ManualImportContract.UIState) state, onEvent, allSelected, (RowScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("TopBarActionsLambda: no body for kind " + kind);
        }
    }
}
