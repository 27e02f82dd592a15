package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Radarr custom view dialog's "Add Filter" icon: Icons.Filled.Add (CoroutineBuilders.addIcon). */
public final class AddIcon {
    private AddIcon() {
    }

    public static ImageVector get() {
        return CoroutineBuilders.addIcon();
    }
}
