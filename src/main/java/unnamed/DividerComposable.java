// Stands for: animation AnimatedVisibility and material3 HorizontalDivider (HorizontalDivider-9IZ8Weo),
// called from decompiled Java; only these members of the R8-merged class.
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Holds static forwarders only, each handing its arguments straight to a library or ComposeBridges
 * call.
 */
public final class DividerComposable {

    /**
     * This keeps the holder from being instantiated.
     */
    private DividerComposable() {
    }

    /**
     * This overload has no layout scope. Every argument, including the changed and defaults masks,
     * is passed on in the same order, so callers must supply the values the target overload
     * expects.
     */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /**
     * The ColumnScope receiver selects the column version of AnimatedVisibility; the other
     * arguments pass through as in the unscoped overload.
     */
    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /**
     * The RowScope receiver selects the row version of AnimatedVisibility.
     */
    public static void animatedVisibility(RowScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /**
     * This has the same target as Dividers.horizontalDivider, so both entry points draw the same
     * divider.
     */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
