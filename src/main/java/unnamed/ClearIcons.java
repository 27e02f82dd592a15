/*
 * Gives the clear-logs chip its icon by reading the outlined DeleteSweep vector from Material
 * Icons.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteSweepKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The "Clear captured logs" chip's icon (Icons.Outlined.DeleteSweep). */
public final class ClearIcons {
    /**
     * Private, so the class is never instantiated and clearIcon is reached statically.
     */
    private ClearIcons() {
    }

    public static ImageVector clearIcon() {
        return DeleteSweepKt.getDeleteSweep(Icons.Outlined.INSTANCE);
    }
}
