// ui-unit's Constraints as the ratings rail's fit measurement reads it: the boxed value the
// SubcomposeLayout measure lambda gets, and the helpers Java can't call on the inline class
// directly.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class LayoutConstraints(val constraints: Constraints) {
    companion object {
        /** The constraints a measure lambda received (boxed Constraints). */
        @JvmStatic fun of(boxed: Any): LayoutConstraints = LayoutConstraints(boxed as Constraints)

        @JvmStatic fun hasBoundedWidth(c: LayoutConstraints): Boolean = c.constraints.hasBoundedWidth

        @JvmStatic fun maxWidth(c: LayoutConstraints): Int = c.constraints.maxWidth

        /** Constraints.copy; mask bits 0..3 keep minWidth / maxWidth / minHeight / maxHeight. */
        @JvmStatic fun copy(c: LayoutConstraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): LayoutConstraints =
            LayoutConstraints(
                c.constraints.copy(
                    minWidth = if (mask and 1 != 0) c.constraints.minWidth else minWidth,
                    maxWidth = if (mask and 2 != 0) c.constraints.maxWidth else maxWidth,
                    minHeight = if (mask and 4 != 0) c.constraints.minHeight else minHeight,
                    maxHeight = if (mask and 8 != 0) c.constraints.maxHeight else maxHeight,
                )
            )

        /** Measurable.measure under the constraints. */
        @JvmStatic fun measure(measurable: Measurable, c: LayoutConstraints): Placeable = measurable.measure(c.constraints)

        /** Density.roundToPx of a dp value. */
        @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
    }
}
