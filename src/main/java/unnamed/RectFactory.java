package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.MovieKt;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the member the app uses here: the cache field of the
 * Outlined.PhoneIphone icon (built on first use by its reader and stored back).
 */
public final class RectFactory {
    /** The Outlined.Movie icon of the dashboard's tab icon list (the Movies tab's icon). */
    public static ImageVector getMovieIcon() {
        return MovieKt.getMovie(Icons.Outlined.INSTANCE);
    }

    public static ImageVector cachedPhoneIphone;

    private RectFactory() {
    }

    /** The Rounded.Movie icon of the Radarr queue card's "View movie" button. */
    public static ImageVector getViewMovieIcon() {
        return androidx.compose.material.icons.rounded.MovieKt.getMovie(Icons.Rounded.INSTANCE);
    }
}
