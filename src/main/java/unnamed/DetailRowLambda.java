/*
 * Restart block for a movie detail row. It keeps the row's icon, label, value, icon colour and the
 * first call's change and default masks. On recomposition it passes them, with the fresh composer
 * and flags, to TraktMovieDetailComposablesKt.accessDetailRowLambda1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * DetailRow's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class DetailRowLambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final String value;
    /**
     * Colour packed into a long, passed through unchanged.
     */
    public final long iconColor;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public DetailRowLambda(ImageVector icon, String label, String value, long iconColor, int changed, int defaults, byte kind) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.iconColor = iconColor;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the stored mask. The parameter of the same name carries the boxed flags
        // of this restart and is unboxed with intValue. kind is not read.
        return TraktMovieDetailComposablesKt.accessDetailRowLambda1(icon, label, value, iconColor, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
