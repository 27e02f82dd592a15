package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The queue's icon (Icons.Rounded.Download) in the Radarr queue composables; the same vector as QueueIcon. */
public final class QueueIcons {
    private QueueIcons() {
    }

    public static ImageVector queue() {
        return QueueIcon.getVector();
    }
}
