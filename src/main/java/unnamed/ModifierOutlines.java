/*
 * Static forwarders: border builds its stroke with Backgrounds.borderStroke from the width and
 * packed colour, then calls BorderKt.border, and windowInsetsPadding hands off to InsetsModifiers.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Forwarding class: foundation's Modifier.border (width in dp, packed colour) and windowInsetsPadding. */
public final class ModifierOutlines {
    private ModifierOutlines() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        // The shape goes to border itself, not into the stroke.
        return BorderKt.border(modifier, Backgrounds.borderStroke(width, color), shape);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        return InsetsModifiers.windowInsetsPadding(modifier, insets);
    }
}
