package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The popular-people "View All" tile's icon: Icons.AutoMirrored.Filled.ArrowForward (as the poster rows' View All item). */
public final class ViewAllIcons {
    private ViewAllIcons() {
    }

    public static ImageVector viewAllIcon() {
        return ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
