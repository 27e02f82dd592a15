/*
 * Returns foundation's row measure policy for a horizontal arrangement and a vertical alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's RowKt.rowMeasurePolicy under the holder name the cards use. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    /**
     * Must run inside composition, because the composer and the changed bits go straight to the
     * library call.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
