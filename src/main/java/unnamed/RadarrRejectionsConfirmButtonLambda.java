package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The rejections dialog's confirm button (kind 2). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class RadarrRejectionsConfirmButtonLambda implements Function2 {
    private final MutableState showRejections;
    private final int kind;

    public RadarrRejectionsConfirmButtonLambda(MutableState showRejections, byte kind) {
        this.showRejections = showRejections;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 2:
                return Radarr2ManualImportComposablesKt.rejectionsDialogConfirmButton(showRejections, composer, changedArg);
            default:
                throw new IllegalStateException("RadarrRejectionsConfirmButtonLambda: no body for kind " + kind);
        }
    }
}
