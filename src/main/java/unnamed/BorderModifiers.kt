/*
 * Gives Java callers foundation's Modifier.border with plain float and long arguments.
 */
package unnamed

import androidx.compose.foundation.border as foundationBorder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** foundation's Modifier.border(width dp, color (packed), shape) for Java callers. */
object BorderModifiers {
    /**
     * width 2f becomes 2.dp. toULong keeps the long's raw bits, so Color unpacks the same value
     * the caller packed.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.foundationBorder(width.dp, Color(color.toULong()), shape)
}
