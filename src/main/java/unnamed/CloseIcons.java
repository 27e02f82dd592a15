package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The material close icon (Icons.Filled.Close), which R8 moved under this holder. */
public final class CloseIcons {
    private CloseIcons() {
    }

    public static ImageVector close() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
