/*
 * Captures ten values, including the items list, pager state and two Function1Type callbacks. Each
 * invoke passes them in field order to TraktWatchingNowCardKt.y, followed by the composer and
 * changed value supplied per call, and returns y's result unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;

import java.util.List;

// Composable lambda that forwards its captured values to TraktWatchingNowCardKt.y.
public final class TraktWatchingNowLayoutContent implements DualArgFunction {
    public final List items;
    public final ColorsHolder modifier;
    public final float spacing;
    /**
     * pagerState is held by reference. Any state inside it that changes elsewhere is what y sees
     * at the next invoke.
     */
    public final androidx.compose.foundation.pager.d pagerState;
    public final boolean isAutoScroll;
    public final long backgroundColor;
    /**
     * onItemClick and onPageChanged share Function1Type, so swapping them compiles but exchanges
     * their roles.
     */
    public final Function1Type onItemClick;
    public final Function1Type onPageChanged;
    /**
     * changedFlags and defaultFlags are fixed here, while changed comes fresh with each call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TraktWatchingNowLayoutContent(List items, ColorsHolder modifier, float spacing,
                                  androidx.compose.foundation.pager.d pagerState, boolean isAutoScroll,
                                  long backgroundColor,
                                  Function1Type onItemClick,
                                  Function1Type onPageChanged,
                                  int changedFlags, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.pagerState = pagerState;
        this.isAutoScroll = isAutoScroll;
        this.backgroundColor = backgroundColor;
        this.onItemClick = onItemClick;
        this.onPageChanged = onPageChanged;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * A composer that is not a Composer, or a changed that is not an Integer, throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return TraktWatchingNowCardKt.y(
                this.items, this.modifier, this.spacing, this.pagerState,
                this.isAutoScroll, this.backgroundColor, this.onItemClick,
                this.onPageChanged, this.changedFlags, this.defaultFlags,
                (Composer) composer, (Integer) changed);
    }
}
