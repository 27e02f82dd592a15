package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The holder of the Outlined.Castle icon: built on first use by the dashboard's tab icon list and stored back here.
 */
public final class CastleIcons {
    public static ImageVector castle;

    private CastleIcons() {
    }
}
