package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the members the app uses: the Outlined.Tv icon (the dashboard's tab icon list and the TV tab, Tracearr's media-type icons).
 */
public final class TvIcons {
    public static ImageVector getTvIcon() {
        return TvKt.getTv(Icons.Outlined.INSTANCE);
    }

    public static ImageVector tvIcon() {
        return getTvIcon();
    }

    private TvIcons() {
    }
}
