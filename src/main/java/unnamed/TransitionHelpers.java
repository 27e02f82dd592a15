/*
 * Static Java entry points that forward unchanged to LayoutHelpers: animatedContent passes all ten
 * arguments in the same order, including the Compose changed and defaults masks, and clip passes
 * the modifier and shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** animation's AnimatedContent and Modifier.clip under the name R8 gave them here (as LayoutHelpers; masks keep their meaning). */
public final class TransitionHelpers {
    /**
     * Holds only static forwarders, so it is never instantiated.
     */
    private TransitionHelpers() {
    }

    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
            Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        // The order must match LayoutHelpers.animatedContent exactly, because changed and defaults
        // are positional bit masks.
        LayoutHelpers.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed,
                defaults);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return LayoutHelpers.clip(modifier, shape);
    }
}
