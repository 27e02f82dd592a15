package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;

// Composable lambda that forwards its captured values to TraktWatchingNowCardKt.y.
public final class TraktWatchingNowLayoutContent implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final float spacing;
    public final PagerState pagerState;
    /**
     * isAutoScroll and backgroundColor are fixed here, so a changed setting needs a new instance.
     */
    public final boolean isAutoScroll;
    public final long backgroundColor;
    /**
     * onItemClick and onPageChanged share a type, so swapping them still compiles. Keep their
     * order matching y.
     */
    public final Function1 onItemClick;
    public final Function1 onPageChanged;
    public final int changedFlags;
    public final int defaultFlags;

    public TraktWatchingNowLayoutContent(List items, Modifier modifier, float spacing,
                                  PagerState pagerState, boolean isAutoScroll,
                                  long backgroundColor,
                                  Function1 onItemClick,
                                  Function1 onPageChanged,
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
     * changedFlags and defaultFlags come from construction, while changed comes from each call.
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
