/*
 * Gives Java callers a static entry for ColumnScope's AnimatedVisibility by handing every
 * argument, unchanged and in order, to VisibilityAndIcons.animatedVisibility.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
public final class AnimatedVisibilities {
    private AnimatedVisibilities() {
    }

    /**
     * changed and defaults are the Compose masks, passed through untouched so their bits keep the
     * meaning VisibilityAndIcons gives them.
     */
    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        VisibilityAndIcons.animatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
