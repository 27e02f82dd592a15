/*
 * Captures every argument of one ratings-source call plus its two masks, so that invoking it with
 * a composer and a fresh mask repeats the call through
 * TraktMovieDetailComposablesKt.accessRatingsRailSourceLambda1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * RatingsRailSource's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class RatingsRailSourceUpdate implements Function2 {
    public final String title;
    public final long color;
    public final String value;
    public final Float fraction;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    /**
     * Mask fixed when the instance is built; invoke passes it alongside, not instead of, the mask
     * it receives.
     */
    public final int changed;
    public final int defaults;
    public final byte kind;

    public RatingsRailSourceUpdate(String title, long color, String value, Float fraction, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed, int defaults, byte kind) {
        this.title = title;
        this.color = color;
        this.value = value;
        this.fraction = fraction;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field: this.changed is the captured mask and the
        // unboxed Integer argument is the caller's, and the accessor takes both, the captured one
        // before defaults and the caller's after the composer.
        return TraktMovieDetailComposablesKt.accessRatingsRailSourceLambda1(title, color, value, fraction, onClick, onLongClick, modifier, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
