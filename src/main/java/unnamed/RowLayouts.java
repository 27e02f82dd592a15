/*
 * Builds foundation's row measure policy during composition and wraps it in a RowPolicy, so
 * callers get that type back.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Forwarding class: foundation's Row measure policy (RowKt.rowMeasurePolicy), as a RowPolicy. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                                             Composer composer, int changed) {
        // A new RowPolicy is made on each call, so two calls never return the same object.
        return new RowPolicy(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed));
    }

    public static RowPolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                                          Composer composer, int changed) {
        // Gives the same result as rowMeasurePolicy, including the wrapping.
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
