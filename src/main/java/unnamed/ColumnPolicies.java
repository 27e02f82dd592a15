/*
 * Builds a Column measure policy with ColumnKt.columnMeasurePolicy and wraps it in a
 * ColumnLayoutPolicy, which forwards every measure and intrinsic call to it; the second entry
 * point just calls the first.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Forwarding class: foundation's Column measure policy (ColumnKt.columnMeasurePolicy), as a ColumnLayoutPolicy. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                                         Composer composer, int changed) {
        // A new wrapper is allocated on each call, so two calls never return the same
        // ColumnLayoutPolicy instance.
        return new ColumnLayoutPolicy(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    public static ColumnLayoutPolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                                  Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
