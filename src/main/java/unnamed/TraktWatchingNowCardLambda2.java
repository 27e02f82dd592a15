/*
 * Captures a DashboardCardData.TraktWatchingNowCard, a DashboardCardConfig, a StateHolder, two
 * flags, five callbacks, a long and four ints. On each two-argument invoke it passes all fifteen
 * to TraktWatchingNowCardKt.watchingNowCardContent, followed by the first argument cast to mz0 and
 * the second unboxed from Integer. Each call returns the target's result unchanged. The card data,
 * config and holder are kept by reference, so the target sees their state at call time rather than
 * at construction.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

public final class TraktWatchingNowCardLambda2 implements DualArgFunction {
    public final DashboardCardData.TraktWatchingNowCard columns;
    public final DashboardCardConfig columnsCount;
    public final StateHolder shape;
    public final boolean imageLoader;
    public final int innerPadding;
    public final boolean value;
    public final Function1Type textColor;
    public final Function1Type onLongClick;
    public final Function1Type modifier;
    public final Function0Type playbackAvailable;
    public final Function0Type columnWidth;
    public final long flags;
    public final int width;
    public final int height;
    public final int defaultMask;

    /**
     * Constructor parameters map one to one onto the fields; no value is validated or derived.
     */
    public TraktWatchingNowCardLambda2(DashboardCardData.TraktWatchingNowCard columns, DashboardCardConfig columnsCount, StateHolder shape, boolean imageLoader, int innerPadding, boolean value, Function1Type textColor, Function1Type onLongClick, Function1Type modifier, Function0Type playbackAvailable, Function0Type columnWidth, long flags, int width, int height, int defaultMask) {
        this.columns = columns;
        this.columnsCount = columnsCount;
        this.shape = shape;
        this.imageLoader = imageLoader;
        this.innerPadding = innerPadding;
        this.value = value;
        this.textColor = textColor;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.playbackAvailable = playbackAvailable;
        this.columnWidth = columnWidth;
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.defaultMask = defaultMask;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The three Function1Type callbacks come before the two Function0Type callbacks here,
        // matching the parameter order of watchingNowCardContent.
        return TraktWatchingNowCardKt.watchingNowCardContent(this.columns, this.columnsCount, this.shape, this.imageLoader, this.innerPadding, this.value, this.textColor, this.onLongClick, this.modifier, this.playbackAvailable, this.columnWidth, this.flags, this.width, this.height, this.defaultMask, (mz0) obj, ((Integer) obj2).intValue());
    }
}
