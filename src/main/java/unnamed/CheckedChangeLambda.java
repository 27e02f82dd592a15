package unnamed;

import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An import item's selection checkbox. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class CheckedChangeLambda implements Function1 {
    private final Function0 onToggle;
    private final int kind;

    public CheckedChangeLambda(Function0 onToggle, byte kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 15:
                return Sonarr2ManualImportComposablesKt.toggleItemSelectionAccessor(onToggle, (Boolean) a1);
            default:
                throw new IllegalStateException("CheckedChangeLambda: no body for kind " + kind);
        }
    }
}
