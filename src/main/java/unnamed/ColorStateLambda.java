/*
 * Wraps a composable body as a Function3 so Compose can call it with the animated scope, composer
 * and changed flags; invoke casts these and passes them, with the captured showAll state and
 * packed colour, to the Kotlin accessor.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * CastGrid's "show less" content inside AnimatedVisibility.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ColorStateLambda implements Function3 {
    public final byte kind;
    public final long color;
    public final MutableState showAll;

    public ColorStateLambda(byte kind, long color, MutableState showAll) {
        this.kind = kind;
        this.color = color;
        this.showAll = showAll;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The changed argument must be a boxed Integer and scope an AnimatedVisibilityScope,
        // otherwise the casts throw ClassCastException.
        return TraktMovieDetailComposablesKt.accessCastGridLambda301(showAll, color, (AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
