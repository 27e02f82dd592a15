/*
 * Captures an elevation, a color, two no-argument callbacks and an index, and forwards them with
 * the two call arguments to TraktWatchingNowCard.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;

public final class TraktWatchingNowCardLambda implements DualArgFunction {
    public final float elevation;
    public final long color;
    public final Function0Type onOpen;
    /**
     * onOpen and onMore are both Function0Type, so only their order keeps the two actions apart.
     */
    public final Function0Type onMore;
    public final int index;

    public TraktWatchingNowCardLambda(float elevation, long color, Function0Type onOpen, Function0Type onMore, int index) {
        this.elevation = elevation;
        this.color = color;
        this.onOpen = onOpen;
        this.onMore = onMore;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TraktWatchingNowCardKt.TraktWatchingNowCard(this.elevation, this.color, this.onOpen, this.onMore, this.index, (mz0) obj, ((Integer) obj2).intValue());
    }
}
