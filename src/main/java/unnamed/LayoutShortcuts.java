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

    /** spacerThenWeight under the name the Unraid VM row calls it by. */
    public static WeightModifier spaceThenWeight(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        return spacerThenWeight(modifier, width, composer, weight, fill);
    }

    /**
     * Ends the open layout nodes (one per true flag, innermost first), then gives
     * modifier.height(height) for the spacer that follows them.
     */
    public static Modifier closeNodesThenHeight(Composer composer, boolean closeFirst, boolean closeSecond, Modifier modifier, float height) {
        if (closeFirst) {
            composer.endNode();
        }
        if (closeSecond) {
            composer.endNode();
        }
        return SizeModifiers.height(modifier, height);
    }
}
