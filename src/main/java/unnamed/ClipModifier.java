/*
 * Gives Java callers a static route to Compose's Modifier.clip, returning the incoming modifier
 * chain with a clip to shape added.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Forwarding class: Modifier.clip (compose ui). */
public final class ClipModifier {
    private ClipModifier() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
