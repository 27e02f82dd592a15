/*
 * Re-runs the manual import item card composable through
 * Radarr2ManualImportComposablesKt.updateItemCard, rebuilding the call from the captured item, its
 * selection flag and four click callbacks. invoke converts its two arguments first and then
 * dispatches on kind; 4 is the only value with a body.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The manual import item card's recomposition restart (kind 4). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class Radarr2ManualImportItemCardRestartLambda implements Function2 {
    private final Radarr2ManualImportItem item;
    /**
     * Selection flag as it was at construction. The field is final, so this instance keeps that
     * value even if the selection changes later.
     */
    private final boolean selected;
    private final Function0 onToggle;
    private final Function0 onMovieClick;
    private final Function0 onQualityClick;
    private final Function0 onLanguageClick;
    private final int changed;
    private final int kind;

    public Radarr2ManualImportItemCardRestartLambda(Radarr2ManualImportItem item, boolean selected, Function0 onToggle, Function0 onMovieClick, Function0 onQualityClick, Function0 onLanguageClick, int changed, byte kind) {
        this.item = item;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onMovieClick = onMovieClick;
        this.onQualityClick = onQualityClick;
        this.onLanguageClick = onLanguageClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        // Both conversions run before the switch. A wrong argument type throws ClassCastException,
        // and a null Integer throws NullPointerException, even when kind has no body.
        Composer composer = (Composer) composerArg;
        int force = ((Integer) intArg).intValue();
        switch (kind) {
            case 4:
                return Radarr2ManualImportComposablesKt.updateItemCard(item, selected, onToggle, onMovieClick, onQualityClick, onLanguageClick, changed, composer, force);
            default:
                throw new IllegalStateException("Radarr2ManualImportItemCardRestartLambda: no body for kind " + kind);
        }
    }
}
