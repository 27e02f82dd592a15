package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** Forwarding class: foundation's background and BorderStroke, compose ui's drawBehind. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    /** A solid border of width dp in the packed colour. */
    public static BorderStroke border(float width, long color) {
        return NamesBridges.borderStroke(width, color);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
