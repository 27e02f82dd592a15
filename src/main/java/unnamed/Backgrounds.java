package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Forwarding class: foundation's Modifier.background in a packed colour and BorderStroke. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }

    /** A solid border of width dp in the packed colour. */
    public static BorderStroke borderStroke(float width, long color) {
        return NamesBridges.borderStroke(width, color);
    }

    /** Modifier.background(brush, shape, alpha); mask bit 1 leaves the shape at RectangleShape, bit 2 the alpha at 1. */
    public static Modifier brushBackground(Modifier modifier, Brush brush, Shape shape, float alpha, int mask) {
        return BackgroundKt.background(modifier, brush, (mask & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape,
                (mask & 4) != 0 ? 1.0F : alpha);
    }
}
