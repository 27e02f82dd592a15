/*
 * Restart callback for the series picker sheet. It calls seriesPickerRecomposeAccessor again with
 * the list, loading flag, dismiss and select callbacks, and change flags captured on the first
 * run. Only the composer and the new flags come from invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the series picker sheet. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SeriesPickerRestartLambda implements Function2 {
    private final List seriesList;
    private final boolean isLoading;
    private final Function0 onDismiss;
    private final Function1 onSelect;
    /**
     * These are the flags of the original call. The accessor receives them before the composer,
     * while changedArg from invoke is passed last.
     */
    private final int changed;
    private final int kind;

    public SeriesPickerRestartLambda(List seriesList, boolean isLoading, Function0 onDismiss, Function1 onSelect, int changed, byte kind) {
        this.seriesList = seriesList;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 2 has a body. Any other kind throws IllegalStateException when the restart
        // fires, not when the lambda is constructed.
        switch (kind) {
            case 2:
                return Sonarr2ManualImportComposablesKt.seriesPickerRecomposeAccessor(seriesList, isLoading, onDismiss, onSelect, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("SeriesPickerRestartLambda: no body for kind " + kind);
        }
    }
}
