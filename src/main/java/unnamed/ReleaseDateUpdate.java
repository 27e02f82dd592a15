/*
 * Captures the icon, title, value, modifier, tint and masks of one release-date item call, and
 * when invoked with a composer and a mask repeats the call through
 * TraktMovieDetailComposablesKt.accessReleaseDateItemLambda1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * ReleaseDateItem's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ReleaseDateUpdate implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String value;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ReleaseDateUpdate(ImageVector icon, String title, String value, Modifier modifier, long tint, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // No kind is stored, so every instance takes this one path; this.changed and defaults go
        // before the composer and the caller's unboxed mask after it.
        return TraktMovieDetailComposablesKt.accessReleaseDateItemLambda1(icon, title, value, modifier, tint, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
