package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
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
}
