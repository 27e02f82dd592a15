/*
 * Three independent static entry points, none with state. One passes its arguments straight
 * through to the column-scoped AnimatedVisibility. One forwards an icon draw to
 * IconComponents.icon. One returns the auto-mirrored outlined HelpOutline vector.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.HelpOutlineKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function3;

/** AnimatedVisibility in a column, material3 Icon, and the help row's icon, which R8 kept in one holder. */
public final class VisibilityAndIcons {
    private VisibilityAndIcons() {
    }

    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                                          String label, Function3 content, Composer composer, int changed, int defaults) {
        // The arguments keep the library's order, with composer, changed and defaults last. The
        // masks are not recomputed here, so the caller must build them for the library's parameter
        // list.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static void icon(String contentDescription, long tint, ImageVector imageVector, Modifier modifier, Composer composer,
                            int changed, int defaults) {
        // The order is kept as given: content description and tint before the vector and modifier.
        // Both masks go through untouched.
        IconComponents.icon(contentDescription, tint, imageVector, modifier, composer, changed, defaults);
    }

    /** The "Help center" row's icon (Icons.AutoMirrored.Outlined.HelpOutline). */
    public static ImageVector helpIcon() {
        return HelpOutlineKt.getHelpOutline(Icons.AutoMirrored.Outlined.INSTANCE);
    }
}
