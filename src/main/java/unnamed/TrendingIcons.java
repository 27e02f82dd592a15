package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TrendingUpKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the member the dashboard uses: the Outlined.TrendingUp icon of its tab icon list.
 */
public final class TrendingIcons {
    public static ImageVector getTrendingIcon() {
        return TrendingUpKt.getTrendingUp(Icons.Outlined.INSTANCE);
    }

    private TrendingIcons() {
    }
}
