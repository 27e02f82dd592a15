/*
 * Adapts a three-argument composable callback to one of two row renderers chosen by a byte tag: 0
 * draws the view-all item, and any other value draws the provider tiles. Both renderers receive
 * the stored items, spacing and click action, along with the scope cast to the type each expects
 * and changed unboxed to an int.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAwareKt;
import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragmentKt;

import java.util.List;

public final class LazyRowLambda implements Function3 {
    public final byte type;
    public final float spacing;
    public final Function0 onClick;
    public final List items;

    public LazyRowLambda(List items, float spacing, Function0 onClick, byte type) {
        this.type = type;
        this.items = items;
        this.spacing = spacing;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.type) {
            case 0:
                return LazyRowGestureAwareKt.viewAllItem(items, spacing, onClick, (TransitionFactory) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return WatchProviderBottomSheetFragmentKt.providerTiles(items, spacing, onClick, (BaseEventSink) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
