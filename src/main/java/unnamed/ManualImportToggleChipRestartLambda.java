/*
 * Captures a toggle chip call so it can be composed again. invoke casts its Composer and int and
 * passes them, after the six captured values, to updateToggleChip for kind 1 or to the Lidarr2
 * toggle chip body for kind 0. Other kinds throw IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The manual import toggle chip's recomposition restart (Radarr kind 1, Lidarr kind 0). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportToggleChipRestartLambda implements Function2 {
    private final String label;
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final Modifier modifier;
    /**
     * changed and defaults are two separate int fields, stored at construction and forwarded in
     * that order. Swapping them at the call site would still compile but would feed each body the
     * wrong value.
     */
    private final int changed;
    private final int defaults;
    private final int kind;

    public ManualImportToggleChipRestartLambda(String label, boolean checked, Function1 onCheckedChange, Modifier modifier, int changed, int defaults, byte kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument fails here, so neither body runs.
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.updateToggleChip(label, checked, onCheckedChange, modifier, changed, defaults, composer, force);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeManualImportToggleChip$lambda$2(label, checked, onCheckedChange, modifier, changed, defaults, composer, force);
            default:
                throw new IllegalStateException("ManualImportToggleChipRestartLambda: no body for kind " + kind);
        }
    }
}
