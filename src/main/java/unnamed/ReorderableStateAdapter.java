/*
 * Passes every constructor argument straight to the sh.calvin.reorderable.c superclass and adds no
 * behavior, so all reorder handling comes from that class.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ReorderableStateAdapter extends sh.calvin.reorderable.c {


    public ReorderableStateAdapter(ListStateInfo listState, CoroutineScope2 coroutineScope, MutableState mutableState, float threshold, PosterStateUpdate posterStateUpdate, sh.calvin.reorderable.e autoScroller, LayoutDirection layoutDirection, Function2 function2) {
        super(listState, coroutineScope, mutableState, threshold, posterStateUpdate, autoScroller, layoutDirection, function2);
    }

}
