// Stands for: foundation Modifier.background (BackgroundKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {

    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }

    public static Modifier background(Modifier modifier, Brush brush, Shape shape, float alpha, int mask) {
        return ComposeBridges.background(modifier, brush, shape, alpha, mask);
    }

    public static Modifier backgroundBrush(Modifier modifier, Brush brush, Shape shape, float alpha, int mask) {
        return ComposeBridges.background(modifier, brush, shape, alpha, mask);
    }

    public static Modifier backgroundColor(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }

    public static Modifier brushBackground(Modifier modifier, Brush brush, Shape shape, float alpha, int mask) {
        return ComposeBridges.background(modifier, brush, shape, alpha, mask);
    }

    /** BorderStroke(width dp, SolidColor of the packed colour), as the dashboard card frame's outline. */
    public static androidx.compose.foundation.BorderStroke border(float width, long color) {
        return BorderStrokes.of(width, color);
    }
}
