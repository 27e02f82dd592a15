package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The interactive manual import screen's Scaffold content (the items list under the bars). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class BottomBarLambda implements Function3 {
    private final Object state;
    private final Function1 onEvent;
    private final int kind;

    public BottomBarLambda(Object state, Function1 onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0:
                return Sonarr2ManualImportComposablesKt.itemsListBodyAccessor((Sonarr2ManualImportContract.UIState) state, onEvent, (PaddingValues) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("BottomBarLambda: no body for kind " + kind);
        }
    }
}
