/*
 * Holds the state and callbacks of a quality picker sheet's column body so it can be run later
 * inside a ColumnScope. invoke casts the scope, Composer and int. It then hands the six captured
 * values, followed by those three, to the body that kind selects: kind 1 to Radarr2
 * qualityPickerContent and kind 0 to the Lidarr2 quality picker body. Other kinds throw.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The quality picker sheet's column content (kind 1). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportQualityPickerContentLambda implements Function3 {
    private final boolean loading;
    private final List definitions;
    /**
     * The three MutableState fields keep the references passed in. Whatever a body writes through
     * them is therefore visible to any caller holding the same objects.
     */
    private final MutableState selectedState;
    private final Function3 onConfirm;
    private final MutableState properState;
    private final MutableState realState;
    private final int kind;

    public ManualImportQualityPickerContentLambda(boolean loading, List definitions, MutableState selectedState, Function3 onConfirm, MutableState properState, MutableState realState, byte kind) {
        this.loading = loading;
        this.definitions = definitions;
        this.selectedState = selectedState;
        this.onConfirm = onConfirm;
        this.properState = properState;
        this.realState = realState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        // Any kind other than 0 and 1, for example 2, throws IllegalStateException with the kind
        // in its message.
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.qualityPickerContent(loading, definitions, selectedState, onConfirm, properState, realState, scope, composer, changedArg);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$9(loading, definitions, selectedState, onConfirm, properState, realState, scope, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportQualityPickerContentLambda: no body for kind " + kind);
        }
    }
}
