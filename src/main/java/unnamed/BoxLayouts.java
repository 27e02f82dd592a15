package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * foundation-layout's Box measure policy (other screens call more members under this name).
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxComposables.boxPolicy(alignment, propagateMinConstraints);
    }
}
