// Stands for: material3 Icon (Icon-ww6aTOc), called from decompiled Java. Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposable {

    private IconComposable() {
    }

    public static void Icon(String contentDescription, long tint, ImageVector imageVector, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposeBridges.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(String contentDescription, long tint, ImageVector imageVector, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposeBridges.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
