package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rejections menu's content of an import item's card. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class RejectionsConfirmLambda implements Function2 {
    private final MutableState shownState;
    private final int kind;

    public RejectionsConfirmLambda(MutableState shownState, byte kind) {
        this.shownState = shownState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 9:
                return Sonarr2ManualImportComposablesKt.rejectionMenuBodyAccessor(shownState, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("RejectionsConfirmLambda: no body for kind " + kind);
        }
    }
}
