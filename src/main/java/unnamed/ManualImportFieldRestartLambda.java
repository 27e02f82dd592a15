/*
 * Re-runs a manual import field row when Compose restarts it. The constructor captures the row's
 * icon, label, value, missing-highlight flag, click handler and modifier, plus both masks. invoke
 * hands all of them, with the new composer and int, to the Radarr entry point for kind 2 or the
 * Lidarr entry point for kind 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The manual import field row's recomposition restart (kind 2). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportFieldRestartLambda implements Function2 {
    private final ImageVector icon;
    private final String label;
    private final String value;
    private final boolean highlightMissing;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    /**
     * Defaults mask from the original call, forwarded as-is right after changed. The order of
     * these two must match both entry points' signatures.
     */
    private final int defaults;
    private final int kind;

    public ManualImportFieldRestartLambda(ImageVector icon, String label, String value, boolean highlightMissing, Function0 onClick, Modifier modifier, int changed, int defaults, byte kind) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.highlightMissing = highlightMissing;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing requires an Integer, so any other value throws before either body runs.
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 2:
                return Radarr2ManualImportComposablesKt.updateField(icon, label, value, highlightMissing, onClick, modifier, changed, defaults, composer, force);
            case 1:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeManualImportField$lambda$1(icon, label, value, highlightMissing, onClick, modifier, changed, defaults, composer, force);
            // Any other kind throws, and the message names the kind.
            default:
                throw new IllegalStateException("ManualImportFieldRestartLambda: no body for kind " + kind);
        }
    }
}
