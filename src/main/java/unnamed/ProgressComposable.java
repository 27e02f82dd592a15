/*
 * Forwards every argument unchanged to ProgressIndicators.circular, so Java callers get a static
 * entry point while the Composer, changed flags and defaults bitmask reach the Kotlin side, which
 * fills in the defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 CircularProgressIndicator as the Lidarr manual import composables call it (ProgressIndicators.circular). */
public final class ProgressComposable {
    private ProgressComposable() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
