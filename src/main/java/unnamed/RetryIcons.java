package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The rounded Refresh icon (the retry segment), under the name R8 left for its holder. */
public final class RetryIcons {
    private RetryIcons() {
    }

    public static ImageVector retryIcon() {
        return RefreshKt.getRefresh(Icons.Rounded.INSTANCE);
    }

    /** The same rounded Refresh icon, on the popular-music card's "Try again" button. */
    public static ImageVector refresh() {
        return retryIcon();
    }
}
