/*
 * Captures the manual import screen's UI state, event callback, subtitle, back callback and
 * select-all flag. For kind 4, invoke forwards them with the composer and changed flags to
 * screenHeaderBodyAccessor. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The interactive manual import screen's top bar. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class TopBarLambda implements Function2 {
    /**
     * The state is typed Object and cast to Sonarr2ManualImportContract.UIState only inside
     * invoke. A value of another type therefore fails with ClassCastException at render time, not
     * at construction.
     */
    private final Object state;
    private final Function1 onEvent;
    private final String subtitle;
    private final Function0 onBack;
    private final boolean allSelected;
    private final int kind;

    public TopBarLambda(Object state, Function1 onEvent, String subtitle, Function0 onBack, boolean allSelected, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.allSelected = allSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 4:
                return Sonarr2ManualImportComposablesKt.screenHeaderBodyAccessor((Sonarr2ManualImportContract.UIState) state, onEvent, subtitle, onBack, allSelected, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("TopBarLambda: no body for kind " + kind);
        }
    }
}
