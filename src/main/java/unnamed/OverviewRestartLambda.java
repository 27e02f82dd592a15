/*
 * Stores the five arguments of one OverviewSection call and, when invoked with a composer and an
 * Integer, replays them through TraktMovieDetailComposablesKt.accessOverviewSectionLambda1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * OverviewSection's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class OverviewRestartLambda implements Function2 {
    public final String overview;
    public final Function0 onClick;
    public final long linkColor;
    public final int changed;
    public final int defaults;

    public OverviewRestartLambda(String overview, Function0 onClick, long linkColor, int changed, int defaults) {
        this.overview = overview;
        this.onClick = onClick;
        this.linkColor = linkColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed hides the field, so this.changed (the captured value) goes
        // second while the Integer argument is unboxed and goes last; an argument that is not an
        // Integer throws ClassCastException.
        return TraktMovieDetailComposablesKt.accessOverviewSectionLambda1(overview, this.changed, linkColor, onClick, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
