package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Outlined layout steps of the Lidarr manual import composables: a spacer then the theme's typography / a weighted row child (SharedOutlines). */
public final class LayoutShortcuts {
    private LayoutShortcuts() {
    }

    public static Typography spacerThenTypography(Modifier modifier, float height, Composer composer) {
        return SharedOutlines.spacerThenTypography(modifier, height, composer);
    }

    public static WeightModifier spacerThenWeight(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        return SharedOutlines.spacerThenWeight(modifier, width, composer, weight, fill);
    }
}
