package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the member the dashboard uses: the Outlined.Warning icon of its tab icon list.
 */
public final class WarningIcons {
    public static ImageVector getWarningIcon() {
        return WarningKt.getWarning(Icons.Outlined.INSTANCE);
    }

    private WarningIcons() {
    }

    /** The same Outlined.Warning icon under the name the Radarr manual import's rejections icon calls. */
    public static ImageVector getIcon() {
        return getWarningIcon();
    }

    /** Icons.Filled.Warning: the Unraid notification item's WARNING icon (its ALERT/INFO twins are Filled too). */
    public static ImageVector warning() {
        return androidx.compose.material.icons.filled.WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
