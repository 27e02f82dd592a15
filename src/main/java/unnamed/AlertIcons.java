package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Unraid notification item's ALERT icon under the name R8 gave it: Icons.Filled.Error. */
public final class AlertIcons {
    private AlertIcons() {
    }

    public static ImageVector error() {
        return ErrorKt.getError(Icons.Filled.INSTANCE);
    }
}
