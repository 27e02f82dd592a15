package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr manual import pickers' state setters: 13 Proper, 14 Real (quality picker), 15 the movie search query. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2PickerStateSetterLambda implements Function1 {
    private final MutableState state;
    private final int kind;

    public Radarr2PickerStateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 13:
                return Radarr2ManualImportComposablesKt.setProperChecked(state, ((Boolean) a1).booleanValue());
            case 14:
                return Radarr2ManualImportComposablesKt.setRealChecked(state, ((Boolean) a1).booleanValue());
            case 15:
                return Radarr2ManualImportComposablesKt.setMovieQuery(state, (String) a1);
            default:
                throw new IllegalStateException("Radarr2PickerStateSetterLambda: no body for kind " + kind);
        }
    }
}
