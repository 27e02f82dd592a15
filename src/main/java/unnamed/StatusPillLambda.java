/*
 * Holds a watched flag and a changed mask, and reruns the status pill through statusPillRecompose
 * when Compose invokes it with a composer and a mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts the watched / not watched pill with its $changed and flag.
 */
public final class StatusPillLambda implements Function2 {
    public final int changed;
    public final boolean watched;

    public StatusPillLambda(int changed, boolean watched) {
        this.changed = changed;
        this.watched = watched;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The flag goes before the mask, the reverse of constructor order; p2 is cast to Integer,
        // so any other type throws ClassCastException.
        return TracearrWatchHistoryCardKt.statusPillRecompose(this.watched, this.changed, (Composer) p1, (Integer) p2);
    }
}
