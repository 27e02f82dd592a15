/*
 * Holds the arguments of a picker sheet call so the sheet can be drawn again later. invoke
 * receives a Composer and an int, and kind decides which of two entry points gets every captured
 * value plus those two. Kind 1 goes to Radarr2ManualImportComposablesKt.updateMoviePickerSheet,
 * kind 0 goes to the Lidarr2 artist picker body, and any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The movie picker sheet's recomposition restart (kind 1). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportItemPickerRestartLambda implements Function2 {
    private final List movies;
    private final boolean loading;
    private final Function0 onDismiss;
    private final Function1 onSelect;
    private final int changed;
    private final int kind;

    /**
     * kind arrives as a byte and widens to int, so a stored kind lies between -128 and 127; a byte
     * 1, for example, later routes to updateMoviePickerSheet.
     */
    public ManualImportItemPickerRestartLambda(List movies, boolean loading, Function0 onDismiss, Function1 onSelect, int changed, byte kind) {
        this.movies = movies;
        this.loading = loading;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException for a null second argument and ClassCastException
        // for a non-Integer one, before any body runs.
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.updateMoviePickerSheet(movies, loading, onDismiss, onSelect, changed, composer, force);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeArtistPickerSheet$lambda$5(movies, loading, onDismiss, onSelect, changed, composer, force);
            default:
                throw new IllegalStateException("ManualImportItemPickerRestartLambda: no body for kind " + kind);
        }
    }
}
