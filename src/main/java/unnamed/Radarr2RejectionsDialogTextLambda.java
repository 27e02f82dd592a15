package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The rejections dialog's text (kind 12). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2RejectionsDialogTextLambda implements Function2 {
    private final Radarr2ManualImportItem item;
    private final int kind;

    public Radarr2RejectionsDialogTextLambda(Radarr2ManualImportItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 12:
                return Radarr2ManualImportComposablesKt.rejectionsDialogText(item, composer, changedArg);
            default:
                throw new IllegalStateException("Radarr2RejectionsDialogTextLambda: no body for kind " + kind);
        }
    }
}
