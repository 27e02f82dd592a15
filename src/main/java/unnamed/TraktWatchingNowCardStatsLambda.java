package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Captures the stats arguments for TraktWatchingNowCardStats.
 */
public final class TraktWatchingNowCardStatsLambda implements Function2 {
    public final boolean isWatching;
    public final long progressColor;
    public final long trackColor;
    public final float progress;
    public final float alpha;
    public final int count;
    public final Modifier modifier;
    public final int paddingStart;
    public final int paddingEnd;

    public TraktWatchingNowCardStatsLambda(boolean isWatching, long progressColor, long trackColor, float progress, float alpha, int count, Modifier modifier, int paddingStart, int paddingEnd) {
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
        // progressColor and trackColor are both longs, progress and alpha both floats, and
        // paddingStart and paddingEnd both ints. Each pair must keep this order, because a swap
        // still compiles.
        return TraktWatchingNowCardKt.TraktWatchingNowCardStats(this.isWatching, this.progressColor, this.trackColor, this.progress, this.alpha, this.count, this.modifier, this.paddingStart, this.paddingEnd, (Composer) obj, ((Integer) obj2).intValue());
    }
}
