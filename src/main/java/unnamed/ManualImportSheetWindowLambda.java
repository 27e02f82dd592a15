package unnamed;

import android.view.View;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * The manual import sheet's window set-up side effect over the current view (kind 11). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportSheetWindowLambda implements Function0 {
    private final View view;
    private final int kind;

    public ManualImportSheetWindowLambda(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return Radarr2ManualImportComposablesKt.configureSheetWindow(view);
            case 4:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeManualImportBottomSheet$lambda$0$0$0(view);
            default:
                throw new IllegalStateException("ManualImportSheetWindowLambda: no body for kind " + kind);
        }
    }
}
