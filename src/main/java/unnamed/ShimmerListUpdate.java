/*
 * Re-runs SortKeys.skeletonList with the captured row count when Compose restarts this recompose
 * scope; the force argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SortKeys.skeletonList. */
public final class ShimmerListUpdate implements Function2 {
    public final int rowCount;
    public final int changed;

    public ShimmerListUpdate(int rowCount, int changed) {
        this.rowCount = rowCount;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets bit 0 of the stored change flags before updateChangedFlags, so the re-run does not
        // simply reuse the first call's flags.
        SortKeys.skeletonList(rowCount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
