// Stand-in for compose-charts (ir.ehsannarmani, not served by the registry): only the members this app calls.
package ir.ehsannarmani.compose_charts.models

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a line is drawn: as a stroke of a width, or filled down to the bottom. */
sealed class DrawStyle {
    data class Stroke(val width: Dp = 2.dp) : DrawStyle()
    data object Fill : DrawStyle()
}

/** One series of a line chart, with its colour, optional gradient fill below it and animations. */
data class Line(
    val label: String,
    val values: List<Double>,
    val color: Brush,
    val firstGradientFillColor: Color? = null,
    val secondGradientFillColor: Color? = null,
    val drawStyle: DrawStyle = DrawStyle.Stroke(2.dp),
    val strokeAnimationSpec: AnimationSpec<Float> = tween(2000),
    val gradientAnimationSpec: AnimationSpec<Float> = tween(2000),
    val gradientAnimationDelay: Long = 1000,
)

/** The background grid: vertical lines (x axis) and horizontal lines (y axis). */
data class GridProperties(
    val enabled: Boolean = true,
    val xAxisProperties: AxisProperties = AxisProperties(),
    val yAxisProperties: AxisProperties = AxisProperties(),
) {
    data class AxisProperties(
        val enabled: Boolean = true,
        val color: Brush = SolidColor(Color.Gray),
        val thickness: Dp = 0.5.dp,
        val lineCount: Int = 5,
    )
}

/** A line at value 0. */
data class ZeroLineProperties(val enabled: Boolean = false, val color: Brush = SolidColor(Color.Gray), val thickness: Dp = 0.5.dp)

/** The value labels beside the chart. */
data class HorizontalIndicatorProperties(val enabled: Boolean = true)

/** The legend of series labels under the chart. */
data class LabelHelperProperties(val enabled: Boolean = true)

/** The value popup shown while the chart is touched. */
data class PopupProperties(val enabled: Boolean = true)
