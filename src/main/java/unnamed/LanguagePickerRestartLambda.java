/*
 * Holds the language picker's captured arguments and, when called as a two-argument function with
 * a Composer and a boxed int, passes them on to the Sonarr manual import composables' language
 * picker accessor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the language picker sheet. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class LanguagePickerRestartLambda implements Function2 {
    private final List languages;
    private final boolean isLoading;
    private final Set selectedIds;
    private final Function0 onDismiss;
    private final Function1 onSave;
    private final int changed;
    /**
     * Stored from a byte parameter; only the value 2 leads to a body, and any other value makes
     * invoke throw.
     */
    private final int kind;

    public LanguagePickerRestartLambda(List languages, boolean isLoading, Set selectedIds, Function0 onDismiss, Function1 onSave, int changed, byte kind) {
        this.languages = languages;
        this.isLoading = isLoading;
        this.selectedIds = selectedIds;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 2:
                // The first argument must be a Composer and the second a boxed Integer, or the
                // casts throw ClassCastException; a null second argument fails on unboxing.
                return Sonarr2ManualImportComposablesKt.languagePickerRecomposeAccessor(languages, isLoading, selectedIds, onDismiss, onSave, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("LanguagePickerRestartLambda: no body for kind " + kind);
        }
    }
}
