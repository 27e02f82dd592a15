package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The lock icon (Icons.Filled.Lock) of the Docker card's unlock panel. */
public final class ht3 {
    private ht3() {
    }

    public static ImageVector l() {
        return androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
