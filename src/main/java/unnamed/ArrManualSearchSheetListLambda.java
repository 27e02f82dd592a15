/*
 * Captures a filter state, option lists, callbacks and a mode value, then forwards them with the
 * two call arguments to ArrManualSearchSheetList and returns whatever that function returns.
 * Nothing is computed here; the lambda only carries captured values into a two-argument call.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseFilterState;
import com.solvonix.nzb360.commoncomposeviews.arr.PersistedReleaseFilterDefault;

import java.util.List;

public final class ArrManualSearchSheetListLambda implements DualArgFunction {
    public final ArrReleaseFilterState filterState;
    public final long seriesId;
    public final List qualities;
    public final List languages;
    public final List protocols;
    public final float minSize;
    public final PersistedReleaseFilterDefault defaults;
    public final Function1Type onApply;
    public final Function0Type onDismiss;
    public final Function0Type onReset;
    public final int mode;

    public ArrManualSearchSheetListLambda(ArrReleaseFilterState filterState, long seriesId, List qualities, List languages, List protocols, float minSize, PersistedReleaseFilterDefault defaults, Function1Type onApply, Function0Type onDismiss, Function0Type onReset, int mode) {
        this.filterState = filterState;
        this.seriesId = seriesId;
        this.qualities = qualities;
        this.languages = languages;
        this.protocols = protocols;
        this.minSize = minSize;
        this.defaults = defaults;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
        this.onReset = onReset;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments travel by position: qualities, languages and protocols are all List, and
        // onDismiss and onReset are both Function0Type, so an order slip among them compiles
        // silently. A first argument of the wrong type fails the mz0 cast with ClassCastException.
        return ArrManualSearchSheetKt.ArrManualSearchSheetList(this.filterState, this.seriesId, this.qualities, this.languages, this.protocols, this.minSize, this.defaults, this.onApply, this.onDismiss, this.onReset, this.mode, (mz0) obj, ((Integer) obj2).intValue());
    }
}
