package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of the manual import pickers' bottom sheet. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class BottomSheetRestartLambda implements Function2 {
    private final Function0 onDismiss;
    private final String title;
    private final Function3 content;
    private final int changed;
    private final int kind;

    public BottomSheetRestartLambda(Function0 onDismiss, String title, Function3 content, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 3:
                return Sonarr2ManualImportComposablesKt.manualImportBottomSheetRecomposeAccessor(onDismiss, title, content, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("BottomSheetRestartLambda: no body for kind " + kind);
        }
    }
}
