package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * The Radarr manual import item card's rejections dialog state callbacks: 23 dismiss, 24 show, 25 confirm. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2RejectionsDialogStateLambda implements Function0 {
    private final MutableState showRejections;
    private final int kind;

    public Radarr2RejectionsDialogStateLambda(MutableState showRejections, byte kind) {
        this.showRejections = showRejections;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return Radarr2ManualImportComposablesKt.dismissRejectionsDialog(showRejections);
            case 24:
                return Radarr2ManualImportComposablesKt.showRejectionsDialog(showRejections);
            case 25:
                return Radarr2ManualImportComposablesKt.confirmRejectionsDialog(showRejections);
            default:
                throw new IllegalStateException("Radarr2RejectionsDialogStateLambda: no body for kind " + kind);
        }
    }
}
