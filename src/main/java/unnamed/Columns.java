/*
 * Two static methods forward arrangement, alignment, composer and change mask to
 * ColumnKt.columnMeasurePolicy, so callers can use measurePolicy and columnMeasurePolicy
 * interchangeably.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Forwarding class: foundation's Column measure policy (ColumnKt.columnMeasurePolicy). */
public final class Columns {
    private Columns() {
    }

    /**
     * It takes the current Composer, so it belongs inside composition; the changed bitmask is
     * passed through without being altered.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                              Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                                    Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
