package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Grab Now action's icon (Icons.Rounded.Download) in the Radarr queue composables; the same vector as DownloadIcon. */
public final class GrabIcons {
    private GrabIcons() {
    }

    public static ImageVector grab() {
        return DownloadIcon.getVector();
    }
}
