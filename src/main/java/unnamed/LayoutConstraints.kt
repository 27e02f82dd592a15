// ui-unit's Constraints as the ratings rail's fit measurement reads it: the boxed value the
// SubcomposeLayout measure lambda gets, the packed constraints as a long (`value`) and the
// helpers Java can't call on the inline class directly.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class LayoutConstraints(@JvmField val value: Constraints) {
    companion object {
        /** The constraints a measure lambda received (boxed Constraints). */
        @JvmStatic fun of(boxed: Any): LayoutConstraints = LayoutConstraints(boxed as Constraints)

        @JvmStatic @JvmName("hasBoundedWidth") fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

        @JvmStatic @JvmName("maxWidth") fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

        /** Constraints.copy; mask bits 0..3 keep minWidth / maxWidth / minHeight / maxHeight. */
        @JvmStatic @JvmName("copy")
        fun copy(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
            constraints.copy(
                minWidth = if (mask and 1 != 0) constraints.minWidth else minWidth,
                maxWidth = if (mask and 2 != 0) constraints.maxWidth else maxWidth,
                minHeight = if (mask and 4 != 0) constraints.minHeight else minHeight,
                maxHeight = if (mask and 8 != 0) constraints.maxHeight else maxHeight,
            )

        /** Measurable.measure under the constraints. */
        @JvmStatic @JvmName("measure") fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

        /** Density.roundToPx of a dp value. */
        @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
    }
}
