/*
 * Holds the arguments of one toggle chip call and replays that call when invoked with a composer
 * and a changed-flags value. The constructor stores all seven values. invoke then chooses a body
 * by kind: kind 2 forwards everything to manualImportToggleChipRecomposeAccessor, and any other
 * kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a toggle chip. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ToggleChipRestartLambda implements Function2 {
    private final String label;
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final Modifier modifier;
    /**
     * changed and defaults are the flags captured at construction. They reach the accessor
     * unchanged, next to the fresh changed value that invoke receives.
     */
    private final int changed;
    private final int defaults;
    private final int kind;

    public ToggleChipRestartLambda(String label, boolean checked, Function1 onCheckedChange, Modifier modifier, int changed, int defaults, byte kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        // The byte widens to int here, so a negative byte stays negative and falls to the throwing
        // default branch.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 2:
                return Sonarr2ManualImportComposablesKt.manualImportToggleChipRecomposeAccessor(label, checked, onCheckedChange, modifier, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ToggleChipRestartLambda: no body for kind " + kind);
        }
    }
}
