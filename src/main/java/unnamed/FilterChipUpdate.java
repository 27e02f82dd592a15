/*
 * Re-runs SortKeys.filterChip with the label, selection state, sort direction and click handler
 * captured at first composition, so Compose can restart that one chip by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SortKeys.filterChip. */
public final class FilterChipUpdate implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean isAsc;
    public final Function0 onClick;
    public final int changed;

    public FilterChipUpdate(String label, boolean selected, boolean isAsc, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.isAsc = isAsc;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags, which marks the
        // restarted call as forced; the force argument itself is not read.
        SortKeys.filterChip(onClick, selected, label, isAsc, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
