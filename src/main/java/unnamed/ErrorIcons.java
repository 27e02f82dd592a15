package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A Lidarr manual import item's rejections button: Icons.Filled.Info (RejectionIcons.rejectionIcon, as the Sonarr twin). */
public final class ErrorIcons {
    private ErrorIcons() {
    }

    public static ImageVector getIcon() {
        return RejectionIcons.rejectionIcon();
    }
}
