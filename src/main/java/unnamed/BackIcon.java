package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Radarr custom view dialog's back button icon: Icons.AutoMirrored.Filled.ArrowBack (BackIcons.backIcon). */
public final class BackIcon {
    private BackIcon() {
    }

    public static ImageVector get() {
        return BackIcons.backIcon();
    }
}
