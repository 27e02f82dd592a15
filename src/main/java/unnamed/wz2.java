// Stands for: foundation BackgroundKt (R8 name; background only). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class wz2 {

    private wz2() {
    }

    public static Modifier g(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }
}
