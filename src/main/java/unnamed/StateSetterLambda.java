package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pickers' state setters: series search (25), proper (26), real (27), episode search (28). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class StateSetterLambda implements Function1 {
    private final MutableState state;
    private final int kind;

    public StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 25:
                return Sonarr2ManualImportComposablesKt.updateSeriesSearchAccessor(state, (String) a1);
            case 26:
                return Sonarr2ManualImportComposablesKt.setProperSelectedStateAccessor(state, (Boolean) a1);
            case 27:
                return Sonarr2ManualImportComposablesKt.setRealSelectedStateAccessor(state, (Boolean) a1);
            case 28:
                return Sonarr2ManualImportComposablesKt.updateEpisodeSearchAccessor(state, (String) a1);
            default:
                throw new IllegalStateException("StateSetterLambda: no body for kind " + kind);
        }
    }
}
