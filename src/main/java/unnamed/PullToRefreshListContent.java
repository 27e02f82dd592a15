package unnamed;

import com.solvonix.nzb360.commoncomposeviews.PullToRefreshLazyColumnKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;

// Column content lambda that forwards its captured values to PullToRefreshLazyColumnKt.e.
public final class PullToRefreshListContent implements Function3 {
    public final LazyListState listState;
    /**
     * pullOffset and threshold are captured floats fixed for the life of this instance. A changed
     * distance needs a new lambda.
     */
    public final float pullOffset;
    public final Function2 content;
    public final List items;
    public final Function1 onRefresh;
    public final Function3 header;
    public final float threshold;

    public PullToRefreshListContent(LazyListState listState, float pullOffset, Function2 content,
                             List items, Function1 onRefresh, Function3 header,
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
     * column is cast to ColumnScope on each call and follows all seven captured values.
     */
    @Override
    public final Object invoke(Object column, Object composer, Object changed) {
        return PullToRefreshLazyColumnKt.e(
                this.listState, this.pullOffset, this.content, this.items,
                this.onRefresh, this.header, this.threshold,
                (ColumnScope) column, (Composer) composer, (Integer) changed);
    }
}
