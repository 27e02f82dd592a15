package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSearchBadgeState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The recompose lambda of a composable, capturing its arguments; kind picks the composable. Kind 2
 * is the missing-search badge (state, accent colour, onAutoSearch, onManualSearch, the two labels,
 * the changed and default masks). The other composables R8 merged into this class are kept in
 * ScreenContentLambda4Merged.java; no caller in the start path builds them.
 */
public final class ScreenContentLambda4 implements Function2 {
    public final byte kind;
    public final ArrSearchBadgeState state;
    public final long accent;
    public final Function0 onAutoSearch;
    public final Function0 onManualSearch;
    public final String searchLabel;
    public final String missingLabel;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda4(ArrSearchBadgeState state, long accent, Function0 onAutoSearch, Function0 onManualSearch,
            String searchLabel, String missingLabel, int changed, int defaults) {
        this.kind = 2;
        this.state = state;
        this.accent = accent;
        this.onAutoSearch = onAutoSearch;
        this.onManualSearch = onManualSearch;
        this.searchLabel = searchLabel;
        this.missingLabel = missingLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return ArrMissingSearchBadgeKt.posterBadgeContent(this.state, this.accent, this.onAutoSearch, this.onManualSearch,
                this.searchLabel, this.missingLabel, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
