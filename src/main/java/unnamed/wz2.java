// Stands for: foundation BackgroundKt (R8 name; background only). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UpgradeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;

public final class wz2 {

    private wz2() {
    }

    /** The update icon of the Docker card (Icons.Filled.Upgrade): the update-available badge, the Update Container button. */
    public static ImageVector r() {
        return UpgradeKt.getUpgrade(Icons.Filled.INSTANCE);
    }

    public static Modifier g(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }
}
