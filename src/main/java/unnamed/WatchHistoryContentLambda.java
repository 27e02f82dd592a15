/*
 * Holds the header action's four inputs. When invoked with a Composer and an Integer, it forwards
 * them in fixed order to watchHistoryCardHeaderAction and returns whatever that returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * The watch history card's header action: the loading spinner or the chevron that turns with the
 * expanded state.
 */
public final class WatchHistoryContentLambda implements Function2 {
    public final boolean isLoading;
    public final long accent;
    public final MutableState expanded;
    public final ChevronRotation rotation;

    public WatchHistoryContentLambda(boolean isLoading, long accent, MutableState expanded, ChevronRotation rotation) {
        this.isLoading = isLoading;
        this.accent = accent;
        this.expanded = expanded;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The MutableState itself is handed over, not its current value, so the header action
        // reads expanded at the time it runs.
        return TracearrWatchHistoryCardKt.watchHistoryCardHeaderAction(this.isLoading, this.accent, this.expanded, this.rotation, (Composer) p1,
                (Integer) p2);
    }
}
