// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is GridContentLambda.java.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * A Function2 that, each time it is invoked with a Composer, calls ColorFilterFactory.gridContent
 * again with the twelve values it captured at construction.
 */
public final class GridContentLambdaMerged implements Function2 {
    public final GridColumnsSpec state;
    public final Modifier scrollState;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final PaddingSpec layoutInfo;
    public final EventHandler2 flingBehavior;
    public final ScopeHolder overscroll;
    public final androidx.compose.foundation.gestures.j scrollBehavior;
    public final androidx.compose.foundation.c contentPadding;
    public final Function1 itemProvider;
    public final int columns;
    public final short flags;
    public final boolean reverse;

    /**
     * Each parameter goes to the field in the same position, though the names differ (content into
     * state, insets into flingBehavior, dragArea into reverse); defaultProvider is narrowed to a
     * short.
     */
    public GridContentLambdaMerged(GridColumnsSpec content, Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState gridState, PaddingSpec layoutInfo, EventHandler2 insets, ScopeHolder windowInsets, androidx.compose.foundation.gestures.j overflowChanged, boolean dragArea, androidx.compose.foundation.c shape, Function1 elevation, int contentColor, int defaultProvider) {
        this.state = content;
        this.scrollState = modifier;
        this.gridState = gridState;
        this.layoutInfo = layoutInfo;
        this.flingBehavior = insets;
        this.overscroll = windowInsets;
        this.scrollBehavior = overflowChanged;
        this.reverse = dragArea;
        this.contentPadding = shape;
        this.itemProvider = elevation;
        this.columns = contentColor;
        this.flags = (short)defaultProvider;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the first argument is read, and it must be a Composer or the cast throws; the
        // second is ignored.
        Composer composer = (Composer)object;
        // The OR sets bit 0 before the flags are passed on; for example, columns 6 becomes 7.
        int changed = ChangedFlags.updateChangedFlags(this.columns | 1);
        // The arguments follow the constructor's order, so reverse comes before contentPadding.
        ColorFilterFactory.gridContent(this.state, this.scrollState, this.gridState, this.layoutInfo, this.flingBehavior, this.overscroll, this.scrollBehavior, this.reverse, this.contentPadding, this.itemProvider, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
