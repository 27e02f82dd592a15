package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cache of the pro-migration screen's coin icon (built once from its path, then reused), which R8 kept in a holder of its own. */
public final class MonetizationOnIcon {
    private MonetizationOnIcon() {
    }

    public static ImageVector cachedVector;
}
