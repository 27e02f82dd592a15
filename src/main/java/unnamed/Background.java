package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

/** Forwarding class: foundation's Modifier.background (color or brush). */
public final class Background {
    private Background() {
    }

    /** Modifier.background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }

    /** Modifier.background(brush, shape, alpha) with the $default bits of the real call (2 = shape, 4 = alpha). */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush, Shape shape, float alpha, int defaults) {
        return ComposeBridges.background(modifier, brush, shape, alpha, defaults);
    }
}
