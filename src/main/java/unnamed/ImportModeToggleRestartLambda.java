/*
 * Re-runs the import mode toggle when Compose recomposes it. invoke unboxes the composer and the
 * int flags, then passes them, with the captured mode, click callback and changed bits, to the
 * body that kind selects. Kind 6 goes to Radarr2ManualImportComposablesKt and kind 5 to
 * Lidarr2ManualImportComposablesKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The import mode toggle's recomposition restart (kind 6). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ImportModeToggleRestartLambda implements Function2 {
    private final String importMode;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    /**
     * The byte kind widens into the int field, so only -128 to 127 can be stored. An unknown value
     * is accepted here and fails only when invoke runs.
     */
    public ImportModeToggleRestartLambda(String importMode, Function0 onClick, int changed, byte kind) {
        this.importMode = importMode;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // The cast is to Integer, so a different boxed number type throws ClassCastException.
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 6:
                return Radarr2ManualImportComposablesKt.updateImportModeToggle(importMode, onClick, changed, composer, force);
            case 5:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeImportModeToggle$lambda$1(importMode, onClick, changed, composer, force);
            default:
                throw new IllegalStateException("ImportModeToggleRestartLambda: no body for kind " + kind);
        }
    }
}
