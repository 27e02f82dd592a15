package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Foundation's Box pieces under the merged name the Trakt movie page's layout code uses: an empty
 * Box (a placeholder block, a rule) and the Box measure policy.
 */
public final class BoxComposables {
    private BoxComposables() {
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    /** The Box measure policy for the alignment (the cached one where foundation has it). */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
