/*
 * Restarts the cast grid. The list, click callback, colour, the original changed bits and the
 * defaults mask are captured, and invoke hands them to restartCastGrid with the composer and the
 * new changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * CastGrid's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CastGridRestarter implements Function2 {
    public final List list;
    public final Function1 onCastClick;
    public final long color;
    public final int changed;
    /**
     * The caller's default-parameter mask, passed through unchanged so the restarted call keeps
     * the same defaults.
     */
    public final int defaults;

    public CastGridRestarter(List list, Function1 onCastClick, long color, int changed, int defaults) {
        this.list = list;
        this.onCastClick = onCastClick;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // Two distinct changed values reach restartCastGrid: the captured one first, then the
        // invocation's unboxed Integer.
        return TraktMovieDetailComposablesKt.restartCastGrid(list, onCastClick, color, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
