/*
 * Hands a horizontal arrangement and a vertical alignment to RowPolicies, which passes them to
 * RowKt.rowMeasurePolicy and returns its row measure policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Forwarding class: foundation-layout RowKt.rowMeasurePolicy. */
public final class RowLayoutHelpers {
    private RowLayoutHelpers() {
    }

    /**
     * The fixed parameter types always pick the row overload in RowPolicies, never the column one.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
