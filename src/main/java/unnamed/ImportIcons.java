package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Import action's icon (Icons.Rounded.MoveToInbox) in the Radarr queue composables; the same vector as ImportIcon. */
public final class ImportIcons {
    private ImportIcons() {
    }

    public static ImageVector importIcon() {
        return ImportIcon.getVector();
    }
}
