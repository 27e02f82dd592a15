/*
 * Captures the picker sheet's inputs and the caller's changed bits so the sheet can be recomposed.
 * invoke receives a Composer and a new changed value and passes both to
 * Sonarr2ManualImportComposablesKt.qualityPickerRecomposeAccessor after the captured values. Only
 * kind 2 is handled, and other kinds throw when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of the quality picker sheet. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class QualityPickerRestartLambda implements Function2 {
    private final List definitions;
    private final boolean isLoading;
    private final Integer selectedQualityId;
    private final boolean proper;
    private final boolean real;
    private final Function0 onDismiss;
    private final Function3 onSave;
    /**
     * The changed flags from the original call, kept apart from the changedArg that invoke
     * receives; both reach the accessor, this one before the Composer.
     */
    private final int changed;
    private final int kind;

    public QualityPickerRestartLambda(List definitions, boolean isLoading, Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onSave, int changed, byte kind) {
        this.definitions = definitions;
        this.isLoading = isLoading;
        this.selectedQualityId = selectedQualityId;
        this.proper = proper;
        this.real = real;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 2:
                // changedArg is unboxed, so a null second argument throws NullPointerException.
                return Sonarr2ManualImportComposablesKt.qualityPickerRecomposeAccessor(definitions, isLoading, selectedQualityId, proper, real, onDismiss, onSave, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("QualityPickerRestartLambda: no body for kind " + kind);
        }
    }
}
