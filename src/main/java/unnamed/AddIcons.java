package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The "Add Filter" button icon: Icons.Filled.Add (CoroutineBuilders.addIcon). */
public final class AddIcons {
    private AddIcons() {
    }

    public static ImageVector addIcon() {
        return CoroutineBuilders.addIcon();
    }
}
