/*
 * Adapts the filter-chip content of CommonComposablesKt to the FlowRowBody shape. The constructor
 * captures the item list, the selected items and the selection callback. Each invoke casts
 * FlowRow's scope and composer, unboxes the changed mask and passes all of them to
 * invokeFilterChipContent.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** FlowRow body of CommonComposablesKt.FilterChipGroup (kind 2): one filter chip per item. */
public final class FilterChipLambda implements FlowRowBody {
    public final List items;
    public final List selectedItems;
    public final Function1 onSelectionChange;
    public final byte kind;

    public FilterChipLambda(List items, List selectedItems, Function1 onSelectionChange, byte kind) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.onSelectionChange = onSelectionChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // changed arrives boxed as an Integer, so a null here would throw NullPointerException
        // when unboxed.
        return CommonComposablesKt.invokeFilterChipContent(items, selectedItems, onSelectionChange, (FlowRowScope) scope, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
