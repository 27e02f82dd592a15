/*
 * Restart block that holds only the original call's changed bits. invoke forwards them, with the
 * composer and the restart's changed value, to accessRatingButtonSkeletonLambda2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * RatingButtonSkeleton's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ChangedFlagsLambda implements Function2 {
    public final int changed;
    /**
     * invoke ignores kind; any value reaches the same accessor.
     */
    public final byte kind;

    public ChangedFlagsLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a boxed Integer, or the cast throws.
        return TraktMovieDetailComposablesKt.accessRatingButtonSkeletonLambda2(this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
