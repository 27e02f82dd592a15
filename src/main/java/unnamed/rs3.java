package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The stop icon (Icons.Filled.Stop) of the Docker sheet's Stop Container button. */
public final class rs3 {
    private rs3() {
    }

    public static ImageVector v() {
        return androidx.compose.material.icons.filled.StopKt.getStop(Icons.Filled.INSTANCE);
    }
}
