/*
 * Captures the list state, pull offset, content, items, refresh callback, header and threshold. On
 * each invoke it passes them to PullToRefreshLazyColumnKt.e, followed by the column scope,
 * composer and changed value supplied by the caller, and returns e's result.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.PullToRefreshLazyColumnKt;

import java.util.List;

// Column content lambda that forwards its captured values to PullToRefreshLazyColumnKt.e.
public final class PullToRefreshListContent implements Function3Type {
    public final androidx.compose.foundation.lazy.b listState;
    /**
     * pullOffset and threshold are both float. The order in which they are passed is the only
     * thing that tells e which is which.
     */
    public final float pullOffset;
    public final DualArgFunction content;
    public final List items;
    public final Function1Type onRefresh;
    public final Function3Type header;
    public final float threshold;

    public PullToRefreshListContent(androidx.compose.foundation.lazy.b listState, float pullOffset, DualArgFunction content,
                             List items, Function1Type onRefresh, Function3Type header,
                             float threshold) {
        this.listState = listState;
        this.pullOffset = pullOffset;
        this.content = content;
        this.items = items;
        this.onRefresh = onRefresh;
        this.header = header;
        this.threshold = threshold;
    }

    /**
     * column must be a ColumnScope and composer a Composer, or the casts throw ClassCastException
     * before e is called.
     */
    @Override
    public final Object invoke(Object column, Object composer, Object changed) {
        return PullToRefreshLazyColumnKt.e(
                this.listState, this.pullOffset, this.content, this.items,
                this.onRefresh, this.header, this.threshold,
                (ColumnScope) column, (Composer) composer, (Integer) changed);
    }
}
