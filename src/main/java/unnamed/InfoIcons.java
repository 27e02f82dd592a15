package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Unraid notification item's INFO icon under the name R8 gave it: Icons.Filled.Info. */
public final class InfoIcons {
    private InfoIcons() {
    }

    public static ImageVector info() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
