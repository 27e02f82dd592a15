package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The interactive screen's back button. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class NavigationIconLambda implements Function2 {
    private final Function0 onBack;
    private final int kind;

    public NavigationIconLambda(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 28:
                return Sonarr2ManualImportComposablesKt.actionButtonContentAccessor(onBack, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("NavigationIconLambda: no body for kind " + kind);
        }
    }
}
