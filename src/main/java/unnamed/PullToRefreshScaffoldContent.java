/*
 * Stores twelve values and, on each invoke, passes them in field order to
 * PullToRefreshLazyColumnKt.b, followed by the composer and changed value supplied at call time.
 * Nothing is transformed on the way. The listState, items and callbacks reach b exactly as they
 * were given to the constructor.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.PullToRefreshLazyColumnKt;

import java.util.List;

// Composable lambda that forwards its captured values to PullToRefreshLazyColumnKt.b.
public final class PullToRefreshScaffoldContent implements DualArgFunction {
    public final ColorsHolder modifier;
    public final List items;
    public final Function1Type onItemClick;
    public final Function0Type emptyContent;
    /**
     * isRefreshing is fixed at construction. To reflect a new refresh state, the caller must build
     * a new instance, since the field cannot be reassigned.
     */
    public final boolean isRefreshing;
    public final Function3Type headerContent;
    public final DualArgFunction itemContent;
    /**
     * refreshThreshold and indicatorOffset are both float and are separated by listState in the
     * call. Exchanging them compiles without complaint.
     */
    public final float refreshThreshold;
    public final androidx.compose.foundation.lazy.b listState;
    public final float indicatorOffset;
    /**
     * changedFlags and defaultFlags are set once and forwarded on every call, independently of the
     * per-call changed value.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Takes every argument as given. The items list is held by reference, so later edits to it are
     * seen by b.
     */
    public PullToRefreshScaffoldContent(ColorsHolder modifier, List items,
                                 Function1Type onItemClick,
                                 Function0Type emptyContent, boolean isRefreshing,
                                 Function3Type headerContent,
                                 DualArgFunction itemContent,
                                 float refreshThreshold, androidx.compose.foundation.lazy.b listState,
                                 float indicatorOffset, int changedFlags,
                                 int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.emptyContent = emptyContent;
        this.isRefreshing = isRefreshing;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.refreshThreshold = refreshThreshold;
        this.listState = listState;
        this.indicatorOffset = indicatorOffset;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * A composer that is not a Composer, or a changed that is not an Integer, throws
     * ClassCastException here.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PullToRefreshLazyColumnKt.b(
                this.modifier, this.items, this.onItemClick, this.emptyContent,
                this.isRefreshing, this.headerContent, this.itemContent,
                this.refreshThreshold, this.listState, this.indicatorOffset,
                this.changedFlags, this.defaultFlags,
                (Composer) composer, (Integer) changed);
    }
}
