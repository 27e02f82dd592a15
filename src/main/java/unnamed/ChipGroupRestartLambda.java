/*
 * Recomposes the filter chip group after a restart. The modifier, item list, current selection,
 * selection callback and the original changed and defaults masks are captured. invoke passes all
 * of them, with the composer and the restart's changed value, to invokeFilterChipGroupRestart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CommonComposablesKt.FilterChipGroup (kind 0). */
public final class ChipGroupRestartLambda implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final List selectedItems;
    public final Function1 onSelectionChange;
    public final int changed;
    public final int defaults;
    /**
     * Kept but not read by invoke.
     */
    public final byte kind;

    public ChipGroupRestartLambda(Modifier modifier, List items, List selectedItems, Function1 onSelectionChange, int changed, int defaults,
                                  byte kind) {
        this.modifier = modifier;
        this.items = items;
        this.selectedItems = selectedItems;
        this.onSelectionChange = onSelectionChange;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object restartChanged) {
        // The captured changed and defaults go through untouched, so the restarted call treats its
        // parameters as the first call did. restartChanged must be a boxed Integer.
        return CommonComposablesKt.invokeFilterChipGroupRestart(modifier, items, selectedItems, onSelectionChange, changed, defaults,
                (Composer) composer, ((Integer) restartChanged).intValue());
    }
}
