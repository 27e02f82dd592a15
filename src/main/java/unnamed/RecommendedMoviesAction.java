/*
 * Captures the arguments of one recommended-movies section call with its masks and, when invoked
 * with a composer and a mask, repeats that call through one of two TraktMovieDetailComposablesKt
 * accessors chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * TraktRecommendedMoviesSection's restart block: kind 1 after the empty early exit, kind 0 at the end.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class RecommendedMoviesAction implements Function2 {
    public final String title;
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onBoundsChanged;
    public final Function0 onDispose;
    /**
     * Captured masks, forwarded unchanged next to the caller's unboxed mask on every invoke.
     */
    public final int changed;
    public final int defaults;
    public final byte kind;

    public RecommendedMoviesAction(String title, List items, Function1 onItemClick, Function1 onBoundsChanged, Function0 onDispose, int changed, int defaults, byte kind) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onBoundsChanged = onBoundsChanged;
        this.onDispose = onDispose;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // Only kind 1 reaches accessTraktRecommendedMoviesSectionLambda2; every other value, 0 or
        // not, takes the Lambda5 branch rather than throwing, so a kind of 3 would also run the
        // Lambda5 path.
        return kind == 1
                ? TraktMovieDetailComposablesKt.accessTraktRecommendedMoviesSectionLambda2(title, items, onItemClick, onBoundsChanged, onDispose, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue())
                : TraktMovieDetailComposablesKt.accessTraktRecommendedMoviesSectionLambda5(title, items, onItemClick, onBoundsChanged, onDispose, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
