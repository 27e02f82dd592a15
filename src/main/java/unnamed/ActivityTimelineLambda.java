/*
 * A Compose restart lambda for the watch history card's activity timeline: the runtime calls
 * invoke with the Composer and $changed, and it hands these, with the captured history and accent,
 * to TracearrWatchHistoryCardKt.activityTimelineRecompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts the watch history card's activity timeline (mode 3) with its captured history, accent and $changed.
 */
public final class ActivityTimelineLambda implements Function2 {
    public final List history;
    public final long accent;
    public final int changed;
    public final byte mode;

    public ActivityTimelineLambda(List history, long accent, int changed, byte mode) {
        this.history = history;
        this.accent = accent;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument order differs from the fields (accent before history), and p2 is cast to
        // Integer, so any other second argument throws ClassCastException.
        return TracearrWatchHistoryCardKt.activityTimelineRecompose(this.accent, this.history, this.changed, (Composer) p1, (Integer) p2);
    }
}
