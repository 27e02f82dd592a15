/*
 * Holds a list, two callbacks, pager state, a boolean and a long. On each invoke it passes them to
 * TraktWatchingNowCardKt.c, followed by four call-time values: the pager scope, page number,
 * composer and changed value. c's result is returned unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;

import java.util.List;

// Pager page lambda that forwards its captured values to TraktWatchingNowCardKt.c.
public final class TraktWatchingNowPagerContent implements Function4Type {
    public final List items;
    /**
     * onItemClick and onPageChanged are both Function1Type and are separated by pagerState. Only
     * their positions tell c which one is which.
     */
    public final Function1Type onItemClick;
    public final androidx.compose.foundation.pager.d pagerState;
    public final Function1Type onPageChanged;
    public final boolean autoScroll;
    public final long backgroundColor;

    public TraktWatchingNowPagerContent(List items, Function1Type onItemClick,
                                 androidx.compose.foundation.pager.d pagerState, Function1Type onPageChanged,
                                 boolean autoScroll, long backgroundColor) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.pagerState = pagerState;
        this.onPageChanged = onPageChanged;
        this.autoScroll = autoScroll;
        this.backgroundColor = backgroundColor;
    }

    /**
     * pagerScope is cast to PagerScope and page to Integer, with no range check on the page. A
     * wrong type throws ClassCastException, and a null page passes the cast.
     */
    @Override
    public final Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        return TraktWatchingNowCardKt.c(
                this.items, this.onItemClick, this.pagerState,
                this.onPageChanged, this.autoScroll, this.backgroundColor,
                (PagerScope) pagerScope, (Integer) page, (Composer) composer,
                (Integer) changed);
    }
}
