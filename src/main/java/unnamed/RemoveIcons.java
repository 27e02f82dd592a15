package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Remove action's icon (Icons.Rounded.Delete) in the Radarr queue composables; the same vector as DeleteIcon. */
public final class RemoveIcons {
    private RemoveIcons() {
    }

    public static ImageVector remove() {
        return DeleteIcon.getVector();
    }
}
