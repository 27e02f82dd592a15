package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The manual import screen's Scaffold content over the inner padding (kind 0). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2ManualImportScreenContentLambda implements Function3 {
    private final Radarr2ManualImportContract.UIState state;
    private final Function1 onEvent;
    private final int kind;

    public Radarr2ManualImportScreenContentLambda(Radarr2ManualImportContract.UIState state, Function1 onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        PaddingValues scope = (PaddingValues) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 0:
                return Radarr2ManualImportComposablesKt.screenContent(state, onEvent, scope, composer, changedArg);
            default:
                throw new IllegalStateException("Radarr2ManualImportScreenContentLambda: no body for kind " + kind);
        }
    }
}
