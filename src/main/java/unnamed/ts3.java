package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The start icon (Icons.Filled.PlayArrow) of the Docker sheet's Start Container button. */
public final class ts3 {
    private ts3() {
    }

    public static ImageVector o() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
