/*
 * Captures a quality picker sheet call so it can be composed again. invoke takes a Composer and an
 * int and forwards them, after the eight captured values, to the entry point that kind selects.
 * Kind 1 reaches updateQualityPickerSheet, kind 0 the Lidarr2 quality picker body, and any other
 * kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The quality picker sheet's recomposition restart (kind 1). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportQualityPickerRestartLambda implements Function2 {
    private final List definitions;
    private final boolean loading;
    /**
     * This field is a boxed Integer rather than an int, so it can hold null and is passed on
     * without unboxing. proper and real are plain booleans.
     */
    private final Integer selectedQualityId;
    private final boolean proper;
    private final boolean real;
    private final Function0 onDismiss;
    private final Function3 onConfirm;
    private final int changed;
    private final int kind;

    /**
     * kind is a byte widened to int, so the stored value ranges from -128 to 127.
     */
    public ManualImportQualityPickerRestartLambda(List definitions, boolean loading, Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onConfirm, int changed, byte kind) {
        this.definitions = definitions;
        this.loading = loading;
        this.selectedQualityId = selectedQualityId;
        this.proper = proper;
        this.real = real;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // The int argument must be a non-null Integer, or the cast and intValue() fail before
        // either body runs.
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.updateQualityPickerSheet(definitions, loading, selectedQualityId, proper, real, onDismiss, onConfirm, changed, composer, force);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$10(definitions, loading, selectedQualityId, proper, real, onDismiss, onConfirm, changed, composer, force);
            default:
                throw new IllegalStateException("ManualImportQualityPickerRestartLambda: no body for kind " + kind);
        }
    }
}
