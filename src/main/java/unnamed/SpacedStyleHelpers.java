package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Call sequences R8 outlined from the manual import composables (as SharedOutlines): a Spacer of the
 * given height before the theme's typography, a Spacer of the given width before a row weight.
 */
public final class SpacedStyleHelpers {
    private SpacedStyleHelpers() {
    }

    public static Typography spacerThenTypography(Modifier modifier, float height, Composer composer) {
        return SharedOutlines.spacerThenTypography(modifier, height, composer);
    }

    public static WeightModifier spacerThenWeight(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        return SharedOutlines.spacerThenWeight(modifier, width, composer, weight, fill);
    }
}
