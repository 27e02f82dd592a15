/*
 * Draws one chip's label. Built with the item list and an index, it forwards both, with the
 * composer and changed value, to invokeFilterChipLabel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Label of one chip of CommonComposablesKt.FilterChipGroup (kind 1): the item's text. */
public final class ChipLabelRenderer implements ChipLabelBody {
    public final byte kind;
    /**
     * Position in items; it is not checked here, so it has to be within the list when invoke runs.
     */
    public final int index;
    public final List items;

    public ChipLabelRenderer(byte kind, int index, List items) {
        this.kind = kind;
        this.index = index;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return CommonComposablesKt.invokeFilterChipLabel(items, index, (Composer) composer, ((Integer) changed).intValue());
    }
}
