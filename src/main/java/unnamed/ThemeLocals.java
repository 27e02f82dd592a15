/*
 * Reads the status-bar insets for Java code inside a composition, so the Composer passed in must
 * be the one currently composing.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** foundation-layout's WindowInsets.statusBars (a composable getter) for Java callers. */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static WindowInsets statusBars(Composer composer) {
        return WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0);
    }
}
