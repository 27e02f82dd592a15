/*
 * Captures a watching flag, two colors, a progress value, an alpha, a count, a holder and two
 * paddings, and forwards them with the two call arguments to TraktWatchingNowCardStats.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;

public final class TraktWatchingNowCardStatsLambda implements DualArgFunction {
    public final boolean isWatching;
    public final long progressColor;
    /**
     * progressColor and trackColor are adjacent longs, and progress and alpha are adjacent floats;
     * the constructor and invoke keep the same order, so a swap in only one place would cross the
     * values.
     */
    public final long trackColor;
    public final float progress;
    public final float alpha;
    public final int count;
    public final ColorsHolder modifier;
    public final int paddingStart;
    public final int paddingEnd;

    public TraktWatchingNowCardStatsLambda(boolean isWatching, long progressColor, long trackColor, float progress, float alpha, int count, ColorsHolder modifier, int paddingStart, int paddingEnd) {
        this.isWatching = isWatching;
        this.progressColor = progressColor;
        this.trackColor = trackColor;
        this.progress = progress;
        this.alpha = alpha;
        this.count = count;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TraktWatchingNowCardKt.TraktWatchingNowCardStats(this.isWatching, this.progressColor, this.trackColor, this.progress, this.alpha, this.count, this.modifier, this.paddingStart, this.paddingEnd, (mz0) obj, ((Integer) obj2).intValue());
    }
}
