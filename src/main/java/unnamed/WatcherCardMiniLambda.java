/*
 * Stores a small watcher card's arguments: watcher, avatar URL, accent, modifier and changed. When
 * invoked with a Composer and an Integer, it passes them to watcherCardMiniRecompose and returns
 * its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts a small watcher card (mode 3): watcher, avatar URL, accent, modifier and $changed.
 */
public final class WatcherCardMiniLambda implements Function2 {
    public final MediaWatcherV2 watcher;
    public final String avatarUrl;
    public final long accent;
    public final Modifier modifier;
    public final int changed;
    public final byte mode;

    public WatcherCardMiniLambda(MediaWatcherV2 watcher, String avatarUrl, long accent, Modifier modifier, int changed, byte mode) {
        this.watcher = watcher;
        this.avatarUrl = avatarUrl;
        this.accent = accent;
        this.modifier = modifier;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The stored changed from construction is passed alongside p2, so the recomposed card gets
        // the original call's $changed bits rather than new ones.
        return TracearrWatchHistoryCardKt.watcherCardMiniRecompose(this.watcher, this.avatarUrl, this.accent, this.modifier, this.changed,
                (Composer) p1, (Integer) p2);
    }
}
