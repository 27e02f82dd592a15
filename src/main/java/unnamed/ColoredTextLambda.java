package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * The collapse button's label in the cast grid's colour.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ColoredTextLambda implements Function3 {
    public final long color;
    public final byte kind;

    public ColoredTextLambda(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.callCastGridLambda(color, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
