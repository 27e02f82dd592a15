/*
 * A recompose restart block for the Tracearr watch history user avatar. It keeps the arguments of
 * one call and, when Compose invokes it with a composer and flags, replays them through
 * userAvatarRecompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts a user avatar: name, avatar URL, size in dp, $changed and $default.
 */
public final class UserAvatarLambda implements Function2 {
    public final String name;
    public final String avatarUrl;
    public final float size;
    public final int changed;
    public final int defaults;

    public UserAvatarLambda(String name, String avatarUrl, float size, int changed, int defaults) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Size is passed first, ahead of name and URL, unlike the field order, and p2 is handed on
        // as the boxed Integer.
        return TracearrWatchHistoryCardKt.userAvatarRecompose(this.size, this.name, this.avatarUrl, this.changed, this.defaults, (Composer) p1,
                (Integer) p2);
    }
}
