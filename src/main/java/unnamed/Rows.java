/*
 * Offers foundation's row measure policy under two method names that return the same thing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Forwarding class: foundation's Row measure policy (RowKt.rowMeasurePolicy). */
public final class Rows {
    private Rows() {
    }

    /**
     * Both methods make the same library call, so switching between them changes nothing; only a
     * Horizontal arrangement with a Vertical alignment is accepted.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                                              Composer composer, int changed) {
        // The composer and the changed bits pass through untouched, so this must be called during
        // composition.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                                                 Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
