/*
 * Offers one static method that passes arrangement, alignment, composer and change mask, in that
 * order, to RowPolicies.measurePolicy and returns its result unaltered.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Forwarding class: foundation-layout ColumnKt.columnMeasurePolicy. */
public final class ColumnLayoutHelpers {
    private ColumnLayoutHelpers() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return RowPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
