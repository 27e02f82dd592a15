/*
 * Stores one missing-search badge call's state, accent, two search callbacks, label and masks, and
 * on invoke with a composer and a mask hands them all to ArrMissingSearchBadgeKt.listBadgeContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSearchBadgeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The list missing-search badge's restart block (kind 2): the same call again with its arguments and masks. */
public final class RecomposeBadge implements Function2 {
    private final ArrSearchBadgeState state;
    private final long accent;
    private final Function0 onAutoSearch;
    private final Function0 onManualSearch;
    private final String searchLabel;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public RecomposeBadge(ArrSearchBadgeState state, long accent, Function0 onAutoSearch, Function0 onManualSearch,
            String searchLabel, int changed, int defaults, byte kind) {
        this.state = state;
        this.accent = accent;
        this.onAutoSearch = onAutoSearch;
        this.onManualSearch = onManualSearch;
        this.searchLabel = searchLabel;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object from) {
        // The kind check runs before any cast, so an instance with any kind but 2 throws
        // IllegalStateException on every invoke without touching the composer.
        if (kind != 2) {
            throw new IllegalStateException("no restart block for kind " + kind);
        }
        // The argument named from is the caller's Integer mask, unboxed here; the stored changed
        // and defaults go ahead of the composer.
        return ArrMissingSearchBadgeKt.listBadgeContent(state, accent, onAutoSearch, onManualSearch, searchLabel, changed,
                defaults, (Composer) composer, ((Integer) from).intValue());
    }
}
