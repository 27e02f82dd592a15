/*
 * Two stateless static helpers. One forwards a column-scoped AnimatedVisibility call to the
 * library with every argument, masks included, in the same order. The other returns the material
 * Rounded Create icon vector.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CreateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

/**
 * R8 merged these under one name: ColumnScope.AnimatedVisibility (animation) and the "Writers"
 * crew row's icon (material rounded Create).
 */
public final class VisibilityHelpers {
    private VisibilityHelpers() {
    }

    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // The scope goes first, as the receiver of the library function. The changed and defaults
        // masks reach it exactly as the caller computed them.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static ImageVector writerIcon() {
        return CreateKt.getCreate(Icons.Rounded.INSTANCE);
    }
}
