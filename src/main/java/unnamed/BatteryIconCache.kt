@file:JvmName("BatteryIconCache")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Modifier.border for Java callers: a solid border of width dp in the packed colour, following
 * shape.
 */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** Modifier.border for Java callers: a border of width dp painted with brush, following shape. */
fun borderBrush(modifier: Modifier, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
    modifier.border(width.dp, brush, shape)
