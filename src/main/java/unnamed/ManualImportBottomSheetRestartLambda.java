/*
 * Re-runs a manual import bottom sheet when Compose restarts its group. The constructor captures
 * the dismiss callback, the title, the content and the changed mask of the first call. invoke
 * forwards them, with the new composer and the passed int, to the Radarr entry point for kind 2 or
 * the Lidarr entry point for kind 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The manual import bottom sheet's recomposition restart (kind 2). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportBottomSheetRestartLambda implements Function2 {
    private final Function0 onDismiss;
    private final String title;
    private final Function3 content;
    /**
     * Changed mask kept from construction. Each restart passes it back unchanged, beside the fresh
     * int argument.
     */
    private final int changed;
    private final int kind;

    public ManualImportBottomSheetRestartLambda(Function0 onDismiss, String title, Function3 content, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // The second argument arrives boxed. A non-Integer throws ClassCastException and null
        // throws NullPointerException, both before any body runs.
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 2:
                return Radarr2ManualImportComposablesKt.updateBottomSheet(onDismiss, title, content, changed, composer, force);
            case 1:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeManualImportBottomSheet$lambda$1(onDismiss, title, content, changed, composer, force);
            // Kinds other than 2 and 1 have no body here, so they throw with the kind in the
            // message.
            default:
                throw new IllegalStateException("ManualImportBottomSheetRestartLambda: no body for kind " + kind);
        }
    }
}
