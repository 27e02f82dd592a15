package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.tracearr.api.MediaStatsTotalsV2;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * The watch history card's body: the stat strip and, while expanded, the watcher, season, platform and
 * activity sections. The body takes no scope (its skip test is the two-argument one), so it answers
 * both as a plain composable lambda and as a column content lambda whose scope it ignores.
 */
public final class WatchHistoryStatsLambda implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final MediaStatsTotalsV2 combined;
    public final Double avgCompletion;
    public final long accent;
    public final MutableState expanded;
    public final List watchers;
    public final Map avatars;
    public final List seasons;
    public final List platforms;
    public final List history;

    public WatchHistoryStatsLambda(MediaStatsTotalsV2 combined, Double avgCompletion, long accent, MutableState expanded, List watchers,
            Map avatars, List seasons, List platforms, List history) {
        this.combined = combined;
        this.avgCompletion = avgCompletion;
        this.accent = accent;
        this.expanded = expanded;
        this.watchers = watchers;
        this.avatars = avatars;
        this.seasons = seasons;
        this.platforms = platforms;
        this.history = history;
    }

    /**
     * Kotlin's cast to a function type (as ComposableLambdaImpl makes it) checks the arity, which for
     * a class of several FunctionN is the lowest unless it says its own: its caller passes it as the
     * section card's column content.
     */
    @Override
    public int getArity() {
        return 3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return TracearrWatchHistoryCardKt.watchHistoryCardContent(this.combined, this.avgCompletion, this.accent, this.expanded, this.watchers,
                this.avatars, this.seasons, this.platforms, this.history, (Composer) p1, (Integer) p2);
    }

    @Override
    public final Object invoke(Object columnScope, Object p2, Object p3) {
        return TracearrWatchHistoryCardKt.watchHistoryCardContent(this.combined, this.avgCompletion, this.accent, this.expanded, this.watchers,
                this.avatars, this.seasons, this.platforms, this.history, (Composer) p2, (Integer) p3);
    }
}
