/*
 * Captures every argument of one import item's card when built; when called with a Composer and an
 * Integer, it passes them all, plus those two, to the Sonarr2ManualImportComposablesKt accessor
 * that kind selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of an import item's card. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ItemCardRestartLambda implements Function2 {
    private final Object item;
    private final boolean isSelected;
    private final Function0 onToggle;
    private final Function0 onSeriesClick;
    private final Function0 onEpisodeClick;
    private final Function0 onQualityClick;
    private final Function0 onLanguageClick;
    /**
     * The captured changed flags go to the accessor alongside the changedArg supplied at call
     * time; the two are never merged here.
     */
    private final int changed;
    /**
     * Widened from the byte constructor argument; only 2 has a body, so an instance built with any
     * other value throws on each invoke.
     */
    private final int kind;

    public ItemCardRestartLambda(Object item, boolean isSelected, Function0 onToggle, Function0 onSeriesClick, Function0 onEpisodeClick, Function0 onQualityClick, Function0 onLanguageClick, int changed, byte kind) {
        this.item = item;
        this.isSelected = isSelected;
        this.onToggle = onToggle;
        this.onSeriesClick = onSeriesClick;
        this.onEpisodeClick = onEpisodeClick;
        this.onQualityClick = onQualityClick;
        this.onLanguageClick = onLanguageClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 2:
                // item must be a Sonarr2ManualImportItem and changedArg an Integer, or these casts
                // throw ClassCastException before the accessor runs.
                return Sonarr2ManualImportComposablesKt.manualImportItemCardRecomposeAccessor((Sonarr2ManualImportItem) item, isSelected, onToggle, onSeriesClick, onEpisodeClick, onQualityClick, onLanguageClick, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ItemCardRestartLambda: no body for kind " + kind);
        }
    }
}
