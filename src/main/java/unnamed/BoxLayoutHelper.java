/*
 * Hands out foundation's Box measure policy from a static holder that cannot be instantiated.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Forwarding class: foundation's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy). */
public final class BoxLayoutHelper {
    private BoxLayoutHelper() {
    }

    /**
     * With propagateMinConstraints true, the Box passes its incoming minimum constraints on to its
     * children.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
