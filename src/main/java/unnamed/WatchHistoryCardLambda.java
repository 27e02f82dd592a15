/*
 * Captures every argument of one watch history card call so Compose can run that call again. The
 * constructor stores them, and invoke, given a Composer and an Integer, passes them back unchanged
 * to one of three functions in TracearrWatchHistoryCardKt, picked by mode. Each restart therefore
 * repeats the registering call's inputs without reading any state of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2;
import java.util.List;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts the Tracearr watch history card with all its arguments, $changed and $default. The mode
 * says from which of its three exits the restart was registered (0: error without data, 1: loading
 * without data, 2: the full card).
 */
public final class WatchHistoryCardLambda implements Function2 {
    public final MediaStatsResponseV2 lifetimeStats;
    public final List watchers;
    public final List history;
    public final boolean isLoading;
    public final boolean isError;
    public final long accent;
    public final List seasonMetadata;
    /**
     * changed and defaults are stored once and passed unchanged on every restart, so the restarted
     * call sees the same $changed and $default bits as the call that registered it.
     */
    public final int changed;
    public final int defaults;
    public final byte mode;

    public WatchHistoryCardLambda(MediaStatsResponseV2 lifetimeStats, List watchers, List history, boolean isLoading, boolean isError,
            long accent, List seasonMetadata, int changed, int defaults, byte mode) {
        this.lifetimeStats = lifetimeStats;
        this.watchers = watchers;
        this.history = history;
        this.isLoading = isLoading;
        this.isError = isError;
        this.accent = accent;
        this.seasonMetadata = seasonMetadata;
        this.changed = changed;
        this.defaults = defaults;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 and 1 have their own cases. Any other byte, not just 2, calls
        // watchHistoryCardAlternateImpl instead of throwing.
        switch (this.mode) {
            case 0:
                // p1 and p2 are cast to Composer and Integer, so a caller passing other types gets
                // a ClassCastException before the card function runs.
                return TracearrWatchHistoryCardKt.watchHistoryCardDefaultImpl(this.lifetimeStats, this.watchers, this.history, this.isLoading,
                        this.isError, this.accent, this.seasonMetadata, this.changed, this.defaults, (Composer) p1, (Integer) p2);
            case 1:
                return TracearrWatchHistoryCardKt.watchHistoryCardComposableImpl(this.lifetimeStats, this.watchers, this.history,
                        this.isLoading, this.isError, this.accent, this.seasonMetadata, this.changed, this.defaults, (Composer) p1, (Integer) p2);
            default:
                return TracearrWatchHistoryCardKt.watchHistoryCardAlternateImpl(this.lifetimeStats, this.watchers, this.history,
                        this.isLoading, this.isError, this.accent, this.seasonMetadata, this.changed, this.defaults, (Composer) p1, (Integer) p2);
        }
    }
}
