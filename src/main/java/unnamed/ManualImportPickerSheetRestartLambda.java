/*
 * Captures every argument of a picker sheet call so the sheet can be composed again. invoke casts
 * its Composer and int and passes them, after the six captured values, to the body that kind
 * names. Kind 1 reaches updateLanguagePickerSheet, kind 0 the Lidarr2 tracks picker body, and any
 * other value throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The manual import picker sheets' recomposition restart: the Radarr language picker (kind 1), the Lidarr tracks picker (kind 0). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportPickerSheetRestartLambda implements Function2 {
    private final List languages;
    private final boolean loading;
    private final Set selectedIds;
    private final Function0 onDismiss;
    private final Function1 onConfirm;
    /**
     * changed is fixed at construction and forwarded the same on every invoke. It is separate from
     * the int that invoke receives, which arrives as force.
     */
    private final int changed;
    private final int kind;

    public ManualImportPickerSheetRestartLambda(List languages, boolean loading, Set selectedIds, Function0 onDismiss, Function1 onConfirm, int changed, byte kind) {
        this.languages = languages;
        this.loading = loading;
        this.selectedIds = selectedIds;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // Casting unboxes the second argument, so a null there throws NullPointerException before
        // either body is called.
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.updateLanguagePickerSheet(languages, loading, selectedIds, onDismiss, onConfirm, changed, composer, force);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeTracksPickerSheet$lambda$4(languages, loading, selectedIds, onDismiss, onConfirm, changed, composer, force);
            default:
                throw new IllegalStateException("ManualImportPickerSheetRestartLambda: no body for kind " + kind);
        }
    }
}
