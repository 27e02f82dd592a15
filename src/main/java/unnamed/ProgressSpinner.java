package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3's indeterminate CircularProgressIndicator as the Unraid cards call it: modifier,
 * packed colour, stroke width (dp), packed track colour, stroke cap index and gap, then the
 * Composer with the $changed and $default bits (see LinearProgressBar.circularProgressIndicator).
 */
public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        LinearProgressBar.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }
}
