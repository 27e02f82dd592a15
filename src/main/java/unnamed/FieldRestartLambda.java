/*
 * Keeps every argument of one field-row composable call, including its changed and default masks,
 * so the row can be recomposed later. Each two-argument invocation replays the stored values
 * together with the Composer and the fresh changed bits it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of an import item's field row. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class FieldRestartLambda implements Function2 {
    private final ImageVector icon;
    private final String label;
    private final String value;
    private final boolean isError;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public FieldRestartLambda(ImageVector icon, String label, String value, boolean isError, Function0 onClick, Modifier modifier, int changed, int defaults, byte kind) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.isError = isError;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 3 has a body. The kind is checked at call time, so a wrong kind throws
        // IllegalStateException at the first recomposition rather than at construction.
        switch (kind) {
            case 3:
                // changedArg must be a non-null Integer. The stored changed and defaults masks are
                // passed unchanged on every replay.
                return Sonarr2ManualImportComposablesKt.manualImportFieldRecomposeAccessor(icon, label, value, isError, onClick, modifier, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("FieldRestartLambda: no body for kind " + kind);
        }
    }
}
