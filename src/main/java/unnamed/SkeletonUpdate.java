/*
 * A two-argument function object that, given a Composer and an Integer of change flags, passes its
 * stored count and changed values to restartRatingsRailSkeleton and returns the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * RatingsRailSkeleton's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class SkeletonUpdate implements Function2 {
    public final int count;
    public final int changed;
    public final byte kind;

    public SkeletonUpdate(int count, int changed, byte kind) {
        this.count = count;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The changed parameter shadows the field, so this.changed is the stored value and the
        // unboxed parameter carries the caller's flags.
        return TraktMovieDetailComposablesKt.restartRatingsRailSkeleton(count, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
