package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the move/copy toggle. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ImportModeRestartLambda implements Function2 {
    private final String importMode;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public ImportModeRestartLambda(String importMode, Function0 onClick, int changed, byte kind) {
        this.importMode = importMode;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 9:
                return Sonarr2ManualImportComposablesKt.importModeToggleRecomposeAccessor(importMode, onClick, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ImportModeRestartLambda: no body for kind " + kind);
        }
    }
}
