package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Radarr manual import quality picker's confirm action (kind 1: selected id, Proper, Real to onConfirm). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportQualityConfirmLambda implements Function0 {
    private final MutableState selectedState;
    private final Function3 onConfirm;
    private final MutableState properState;
    private final MutableState realState;
    private final int kind;

    public ManualImportQualityConfirmLambda(MutableState selectedState, Function3 onConfirm, MutableState properState, MutableState realState, byte kind) {
        this.selectedState = selectedState;
        this.onConfirm = onConfirm;
        this.properState = properState;
        this.realState = realState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.confirmQuality(selectedState, onConfirm, properState, realState);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$9$3$0(selectedState, onConfirm, properState, realState);
            default:
                throw new IllegalStateException("ManualImportQualityConfirmLambda: no body for kind " + kind);
        }
    }
}
