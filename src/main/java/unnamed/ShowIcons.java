package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LiveTvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The Trakt show page's television icon (its "Episodes" grid item and "Network" row), as the
 * material outlined LiveTv icon.
 */
public final class ShowIcons {
    private ShowIcons() {
    }

    public static ImageVector episodesIcon() {
        return LiveTvKt.getLiveTv(Icons.Outlined.INSTANCE);
    }
}
