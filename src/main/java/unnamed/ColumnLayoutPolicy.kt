// Foundation's Column measure policy (ColumnMeasurePolicy, internal to foundation) under the name R8 gave
// it: a MeasurePolicy that hands every measurement to the real policy.
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Wraps any MeasurePolicy in this type; policy is the wrapped instance, and every measurement and
 * intrinsic query below goes to it, so layout results match the wrapped policy.
 */
class ColumnLayoutPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy {
    /**
     * with(policy) makes policy the dispatch receiver while the enclosing MeasureScope stays the
     * extension receiver, as the member extension needs; without it, measure here would call this
     * override again.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(policy) { measure(measurables, constraints) }

    /**
     * The intrinsic queries follow the same pattern and pass the given height or width through
     * untouched.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(policy) { minIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(policy) { minIntrinsicHeight(measurables, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(policy) { maxIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(policy) { maxIntrinsicHeight(measurables, width) }
}
