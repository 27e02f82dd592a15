/*
 * Lets Java callers apply window-insets padding. The static method hands the modifier and insets
 * to foundation's windowInsetsPadding and returns the resulting Modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** Forwarding class: foundation's Modifier.windowInsetsPadding. */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
