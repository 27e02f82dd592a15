package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ErrorOutlineKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The rounded ErrorOutline icon (the Missing badge), under the name R8 left for its holder. */
public final class MissingIcons {
    private MissingIcons() {
    }

    public static ImageVector missingIcon() {
        return ErrorOutlineKt.getErrorOutline(Icons.Rounded.INSTANCE);
    }
}
