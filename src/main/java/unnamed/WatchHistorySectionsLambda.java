/*
 * Serves as three-argument content for the expanded sections. The first argument is cast to
 * AnimatedVisibilityScope and the other two to Composer and Integer. These go to
 * watchHistorySections together with the six values captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * The sections shown while the watch history card is expanded (animated visibility content):
 * watchers, seasons, platforms and the activity timeline.
 */
public final class WatchHistorySectionsLambda implements Function3 {
    public final List watchers;
    public final Map avatars;
    public final long accent;
    public final List seasons;
    public final List platforms;
    public final List history;

    public WatchHistorySectionsLambda(List watchers, Map avatars, long accent, List seasons, List platforms, List history) {
        this.watchers = watchers;
        this.avatars = avatars;
        this.accent = accent;
        this.seasons = seasons;
        this.platforms = platforms;
        this.history = history;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts happen before watchHistorySections is entered, so a caller that passes
        // anything other than an AnimatedVisibilityScope first fails with a ClassCastException.
        return TracearrWatchHistoryCardKt.watchHistorySections(this.watchers, this.avatars, this.accent, this.seasons, this.platforms,
                this.history, (AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
    }
}
