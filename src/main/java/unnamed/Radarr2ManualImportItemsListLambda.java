package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr interactive screen's LazyColumn content (the import items), as ImportItemsListLambda
 * is the Sonarr one's. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (Radarr2ManualImportComposablesKt's accessors hold them).
 */
public final class Radarr2ManualImportItemsListLambda implements Function1 {
    private final Object state;
    private final Function1 onEvent;
    private final int kind;

    public Radarr2ManualImportItemsListLambda(Object state, Function1 onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 0:
                return Radarr2ManualImportComposablesKt.importItemsList((Radarr2ManualImportContract.UIState) state, onEvent, (LazyListScope) a1);
            default:
                throw new IllegalStateException("Radarr2ManualImportItemsListLambda: no body for kind " + kind);
        }
    }
}
