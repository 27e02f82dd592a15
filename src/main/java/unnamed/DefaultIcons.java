package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Lidarr manual import pickers' search fields: Icons.Filled.Search (FieldIcons.fieldIcon, as the Sonarr twin). */
public final class DefaultIcons {
    private DefaultIcons() {
    }

    public static ImageVector getIcon() {
        return FieldIcons.fieldIcon();
    }
}
