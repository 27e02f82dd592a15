/*
 * Captures a movie id and flags so Compose can rerun a Radarr missing-search badge. Invoke picks
 * the poster or list recompose function by kind and passes the stored values with the current
 * Composer and the Integer flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.Radarr2MissingSearchBadgeKt;

import kotlin.jvm.functions.Function2;

/** Restart lambda of a Radarr missing-movie badge: kind 0 the poster badge, 1 the list badge. */
public final class BadgeRecomposeLambda implements Function2 {
    public final int movieId;
    public final int changed;
    public final byte kind;

    public BadgeRecomposeLambda(int movieId, int changed, byte kind) {
        this.movieId = movieId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 0:
                return Radarr2MissingSearchBadgeKt.invokePosterBadgeRecompose(movieId, changed, (Composer) composer, (Integer) force);
            case 1:
                return Radarr2MissingSearchBadgeKt.invokeListBadgeRecompose(movieId, changed, (Composer) composer, (Integer) force);
            // Any kind other than 0 or 1 throws IllegalStateException, but only when invoke runs,
            // not at construction.
            default:
                throw new IllegalStateException("BadgeRecomposeLambda: kind " + kind + " has no body");
        }
    }
}
