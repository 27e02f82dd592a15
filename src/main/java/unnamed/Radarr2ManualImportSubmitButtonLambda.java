package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import kotlin.jvm.functions.Function3;

/**
 * The manual import submit button's row content (kind 0). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2ManualImportSubmitButtonLambda implements Function3 {
    private final Radarr2ManualImportContract.UIState state;
    private final int kind;

    public Radarr2ManualImportSubmitButtonLambda(Radarr2ManualImportContract.UIState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 0:
                return Radarr2ManualImportComposablesKt.submitButtonContent(state, scope, composer, changedArg);
            default:
                throw new IllegalStateException("Radarr2ManualImportSubmitButtonLambda: no body for kind " + kind);
        }
    }
}
