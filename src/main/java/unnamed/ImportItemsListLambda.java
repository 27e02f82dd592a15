package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The interactive screen's LazyColumn content (the import items). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ImportItemsListLambda implements Function1 {
    private final Object state;
    private final Function1 onEvent;
    private final int kind;

    public ImportItemsListLambda(Object state, Function1 onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 0:
                return Sonarr2ManualImportComposablesKt.addImportItemsAccessor((Sonarr2ManualImportContract.UIState) state, onEvent, (LazyListScope) a1);
            default:
                throw new IllegalStateException("ImportItemsListLambda: no body for kind " + kind);
        }
    }
}
