package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The manual import pickers' confirm action: the Radarr language picker (kind 16), the Lidarr tracks picker (kind 7). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportPickerConfirmLambda implements Function0 {
    private final Function1 onConfirm;
    private final MutableState selectionState;
    private final int kind;

    public ManualImportPickerConfirmLambda(Function1 onConfirm, MutableState selectionState, byte kind) {
        this.onConfirm = onConfirm;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return Radarr2ManualImportComposablesKt.confirmLanguages(onConfirm, selectionState);
            case 7:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeTracksPickerSheet$lambda$3$4$0(onConfirm, selectionState);
            default:
                throw new IllegalStateException("ManualImportPickerConfirmLambda: no body for kind " + kind);
        }
    }
}
