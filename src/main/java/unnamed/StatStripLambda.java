/*
 * A two-argument function object that stores the stat strip's values and, when invoked with a
 * Composer and an Integer, passes them along with that pair to statStripRecompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts the stat strip: plays, watch time, viewers, average completion, accent, modifier, $changed
 * and $default.
 */
public final class StatStripLambda implements Function2 {
    public final int plays;
    public final String watchTime;
    public final int viewers;
    /**
     * avgCompletion is a boxed Double, so it may be null and is passed on as it is.
     */
    public final Double avgCompletion;
    /**
     * accent is a packed colour value.
     */
    public final long accent;
    public final Modifier modifier;
    /**
     * changed and defaults are fixed at construction, while the flags given to invoke travel
     * separately as the last argument.
     */
    public final int changed;
    public final int defaults;

    public StatStripLambda(int plays, String watchTime, int viewers, Double avgCompletion, long accent, Modifier modifier, int changed,
            int defaults) {
        this.plays = plays;
        this.watchTime = watchTime;
        this.viewers = viewers;
        this.avgCompletion = avgCompletion;
        this.accent = accent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The stored fields come first in constructor order, followed by the composer and the
        // flags.
        return TracearrWatchHistoryCardKt.statStripRecompose(this.plays, this.watchTime, this.viewers, this.avgCompletion, this.accent,
                this.modifier, this.changed, this.defaults, (Composer) p1, (Integer) p2);
    }
}
