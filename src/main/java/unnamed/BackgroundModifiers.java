// Stands for: foundation Modifier.background (BackgroundKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

/**
 * Every method forwards to ComposeBridges.background. Each overload has two names, background or
 * colorBackground for a colour and backgroundBrush or brushBackground for a brush, and both names
 * give the same result.
 */
public final class BackgroundModifiers {

    private BackgroundModifiers() {
    }

    /**
     * The colour is a packed Color value in a long.
     */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }

    /**
     * The mask holds the default bits and is passed on unchanged with shape and alpha.
     */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush, Shape shape, float alpha, int mask) {
        return ComposeBridges.background(modifier, brush, shape, alpha, mask);
    }

    public static Modifier brushBackground(Modifier modifier, Brush brush, Shape shape, float alpha, int mask) {
        return ComposeBridges.background(modifier, brush, shape, alpha, mask);
    }

    public static Modifier colorBackground(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }
}
