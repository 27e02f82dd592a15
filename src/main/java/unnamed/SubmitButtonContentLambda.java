package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The submit button's label row. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SubmitButtonContentLambda implements Function3 {
    private final Object state;
    private final int kind;

    public SubmitButtonContentLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0:
                return Sonarr2ManualImportComposablesKt.submitButtonBodyAccessor((Sonarr2ManualImportContract.UIState) state, (RowScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("SubmitButtonContentLambda: no body for kind " + kind);
        }
    }
}
