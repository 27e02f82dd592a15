/*
 * A stateless pass-through whose one method forwards a non-scoped AnimatedVisibility call,
 * arguments in order and unchanged, to DividerComposable.animatedVisibility.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** animation's AnimatedVisibility(visible, …) as the Unraid VM row calls it (see DividerComposable.animatedVisibility). */
public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        // Nothing is recomputed, so the caller's changed and defaults bits must match
        // DividerComposable's parameter list.
        DividerComposable.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
