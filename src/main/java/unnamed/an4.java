package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A class R8 merged from several Compose helpers (other callers may use more members under this
 * name); y opens a replace group (key) and emits a spacer of the given height in dp.
 */
public final class an4 {
    private an4() {
    }

    public static void y(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        GroupHelpers.startGroupWithSpacer(composer, key, modifier, height, spacerComposer);
    }

    /** Spacer, then the theme's typography (SpacedStyleHelpers.spacerThenTypography). */
    public static androidx.compose.material3.Typography k(Modifier modifier, float height, Composer composer) {
        return SpacedStyleHelpers.spacerThenTypography(modifier, height, composer);
    }

    /** Spacer, then a weight modifier (SpacedStyleHelpers.spacerThenWeight). */
    public static WeightModifier e(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        return SpacedStyleHelpers.spacerThenWeight(modifier, width, composer, weight, fill);
    }
}
