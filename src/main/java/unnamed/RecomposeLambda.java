package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restart lambda of the Tracearr watch history card's watcher cards: mode 6 restarts the watcher
 * list (watchers, avatar URLs by user, accent), mode 7 one wide watcher card (watcher, avatar URL,
 * accent); both with the captured $changed.
 */
public final class RecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final long accent;
    public final int changed;
    public final byte mode;

    public RecomposeLambda(Object first, Object second, long accent, int changed, byte mode) {
        this.first = first;
        this.second = second;
        this.accent = accent;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 6:
                return TracearrWatchHistoryCardKt.watcherCardsRecompose((List) this.first, (Map) this.second, this.accent, this.changed,
                        (Composer) p1, (Integer) p2);
            case 7:
                return TracearrWatchHistoryCardKt.watcherCardWideRecompose((MediaWatcherV2) this.first, (String) this.second, this.accent,
                        this.changed, (Composer) p1, (Integer) p2);
            default:
                throw new IllegalArgumentException("RecomposeLambda: mode " + this.mode + " has no body");
        }
    }
}
