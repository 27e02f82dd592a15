package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A checked toggle chip in the Lidarr manual import composables: Icons.Filled.Check (LanguageAndCheckIcons.checkIcon, as the Sonarr twin). */
public final class CheckIcons {
    private CheckIcons() {
    }

    public static ImageVector checkIcon() {
        return LanguageAndCheckIcons.checkIcon();
    }
}
