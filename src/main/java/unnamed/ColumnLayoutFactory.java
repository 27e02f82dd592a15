/*
 * Gets a Column measure policy by passing the vertical arrangement, horizontal alignment, composer
 * and change mask, unchanged, to foundation-layout's ColumnKt.columnMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * foundation-layout's Column measure policy for the given arrangement and alignment.
 */
public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    /**
     * It takes the current Composer, so it can only be called during composition; changed is the
     * caller's change mask.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
