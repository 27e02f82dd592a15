// Stand-in for compose-charts (ir.ehsannarmani, not served by the registry): only the members this app calls.
package ir.ehsannarmani.compose_charts

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import ir.ehsannarmani.compose_charts.models.DrawStyle
import ir.ehsannarmani.compose_charts.models.GridProperties
import ir.ehsannarmani.compose_charts.models.HorizontalIndicatorProperties
import ir.ehsannarmani.compose_charts.models.LabelHelperProperties
import ir.ehsannarmani.compose_charts.models.Line
import ir.ehsannarmani.compose_charts.models.PopupProperties
import ir.ehsannarmani.compose_charts.models.ZeroLineProperties

/**
 * The lines a [LineChart] draws, set in its semantics so a test can read what the chart shows (the
 * library has no such key; only the stand-in sets it).
 */
val ChartLines = SemanticsPropertyKey<List<Line>>("ChartLines")

/**
 * Draws each [Line] across the full width (values evenly spaced), scaled between [minValue] and
 * [maxValue] (by default the data's range), over the grid, with the gradient fill below a line
 * that has one. Lines are revealed left to right by their stroke animation.
 */
@Composable
fun LineChart(
    modifier: Modifier = Modifier,
    data: List<Line>,
    animationDelay: Long = 300,
    gridProperties: GridProperties = GridProperties(),
    zeroLineProperties: ZeroLineProperties = ZeroLineProperties(),
    indicatorProperties: HorizontalIndicatorProperties = HorizontalIndicatorProperties(),
    labelHelperProperties: LabelHelperProperties = LabelHelperProperties(),
    popupProperties: PopupProperties = PopupProperties(),
    maxValue: Double = data.maxOfOrNull { line -> line.values.maxOrNull() ?: 0.0 } ?: 0.0,
    minValue: Double = data.minOfOrNull { line -> line.values.minOrNull() ?: 0.0 } ?: 0.0,
) {
    val reveals = data.map { line -> remember(line.label) { Animatable(0f) } }
    data.forEachIndexed { index, line ->
        LaunchedEffect(line.label) {
            kotlinx.coroutines.delay(animationDelay)
            reveals[index].animateTo(1f, line.strokeAnimationSpec)
        }
    }
    // This stub ignores the indicatorProperties, labelHelperProperties and popupProperties
    // arguments, so it draws no value labels, no legend of line labels and no popup on touch; the
    // library's LineChart draws the first two by default and can show a value popup while the
    // chart is pressed.
    Canvas(modifier = modifier.semantics { set(ChartLines, data) }) {
        val range = (maxValue - minValue).takeIf { it > 0.0 } ?: 1.0
        fun y(value: Double): Float = (size.height * (1.0 - (value - minValue) / range)).toFloat()

        if (gridProperties.enabled) {
            val xAxis = gridProperties.xAxisProperties
            if (xAxis.enabled) {
                for (i in 0 until xAxis.lineCount) {
                    val x = size.width * i / (xAxis.lineCount - 1).coerceAtLeast(1)
                    drawLine(xAxis.color, Offset(x, 0f), Offset(x, size.height), xAxis.thickness.toPx())
                }
            }
            val yAxis = gridProperties.yAxisProperties
            if (yAxis.enabled) {
                for (i in 0 until yAxis.lineCount) {
                    val yPos = size.height * i / (yAxis.lineCount - 1).coerceAtLeast(1)
                    drawLine(yAxis.color, Offset(0f, yPos), Offset(size.width, yPos), yAxis.thickness.toPx())
                }
            }
        }
        if (zeroLineProperties.enabled && minValue < 0.0 && maxValue > 0.0) {
            drawLine(zeroLineProperties.color, Offset(0f, y(0.0)), Offset(size.width, y(0.0)), zeroLineProperties.thickness.toPx())
        }

        data.forEachIndexed { index, line ->
            if (line.values.isEmpty()) return@forEachIndexed
            val step = if (line.values.size > 1) size.width / (line.values.size - 1) else 0f
            val path = Path()
            line.values.forEachIndexed { i, value ->
                val point = Offset(i * step, y(value.coerceIn(minValue, maxValue)))
                if (i == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
            }
            clipRect(right = size.width * reveals[index].value) {
                val gradientTop = line.firstGradientFillColor
                if (gradientTop != null || line.drawStyle is DrawStyle.Fill) {
                    val fill = Path().apply {
                        addPath(path)
                        lineTo((line.values.size - 1) * step, size.height)
                        lineTo(0f, size.height)
                        close()
                    }
                    val brush = if (gradientTop != null) Brush.verticalGradient(
                        listOf(gradientTop, line.secondGradientFillColor ?: Color.Transparent)
                    ) else line.color
                    drawPath(fill, brush, style = Fill)
                }
                val style = line.drawStyle
                if (style is DrawStyle.Stroke) drawPath(path, line.color, style = Stroke(width = style.width.toPx()))
            }
        }
    }
}
