// Stand-in for compose-charts (ir.ehsannarmani, not served by the registry): only the members this app calls.
package ir.ehsannarmani.compose_charts.models

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.random.Random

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

/** The value labels beside the chart, each the text [contentBuilder] makes of its value. */
data class HorizontalIndicatorProperties(
    val enabled: Boolean = true,
    val textStyle: TextStyle = TextStyle.Default.copy(fontSize = 12.sp),
    val contentBuilder: (Double) -> String = { value -> "%.1f".format(value) },
)

/** The legend of series labels under the chart. */
data class LabelHelperProperties(val enabled: Boolean = true, val textStyle: TextStyle = TextStyle.Default.copy(fontSize = 12.sp))

/** A group of columns under one label: one column per [Data] (a series value). */
data class Bars(val label: String, val values: List<Data>) {
    /** One column: its value, its brush, and the animator that grows it (0 to 1). */
    data class Data(
        val id: Int = Random.nextInt(0, 999999),
        val label: String? = null,
        val value: Double,
        val color: Brush,
        val animator: Animatable<Float, AnimationVector1D> = Animatable(0f),
    ) {
        /** How a column's corners are rounded. */
        sealed class Radius {
            data object None : Radius()
            data class Rectangle(
                val topLeft: Dp = 0.dp,
                val topRight: Dp = 0.dp,
                val bottomRight: Dp = 0.dp,
                val bottomLeft: Dp = 0.dp,
            ) : Radius()
        }
    }
}

/** Column width ([thickness]), the gap between the columns of a group, and the corners. */
data class BarProperties(
    val thickness: Dp = 15.dp,
    val spacing: Dp = 4.dp,
    val cornerRadius: Bars.Data.Radius = Bars.Data.Radius.None,
)

/** The labels under the column groups; [labels] replaces the groups' own labels when not empty. */
data class LabelProperties(
    val enabled: Boolean,
    val textStyle: TextStyle = TextStyle.Default.copy(fontSize = 12.sp),
    val padding: Dp = 12.dp,
    val labels: List<String> = emptyList(),
    val rotation: Rotation = Rotation(),
) {
    /** Labels turn by [degree]: always ([Mode.Force]) or only when one is wider than its slot. */
    data class Rotation(val mode: Mode = Mode.IfNecessary, val degree: Float = -45f) {
        enum class Mode { Force, IfNecessary }
    }
}

/** How the columns grow in: all together, column i after delayBuilder(i) milliseconds. */
sealed class AnimationMode {
    data class Together(val delayBuilder: (index: Int) -> Long = { 0L }) : AnimationMode()
}

/** The value popup shown while the chart is touched. */
data class PopupProperties(val enabled: Boolean = true)
