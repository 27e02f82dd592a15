// Stand-in for compose-charts (ir.ehsannarmani, not served by the registry): only the members this app calls.
package ir.ehsannarmani.compose_charts

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import ir.ehsannarmani.compose_charts.models.AnimationMode
import ir.ehsannarmani.compose_charts.models.BarProperties
import ir.ehsannarmani.compose_charts.models.Bars
import ir.ehsannarmani.compose_charts.models.GridProperties
import ir.ehsannarmani.compose_charts.models.HorizontalIndicatorProperties
import ir.ehsannarmani.compose_charts.models.LabelHelperProperties
import ir.ehsannarmani.compose_charts.models.LabelProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Column groups side by side, one slot each across the width; inside a slot the group's columns
 * stand next to each other ([BarProperties.thickness] wide, [BarProperties.spacing] apart), their
 * heights scaled between [minValue] and [maxValue]. The value labels ([indicatorProperties]) sit at
 * the start, the group labels ([labelProperties]) under the slots, the grid behind, and the legend
 * of the series labels ([labelHelperProperties]) below. Each column grows in with [animationSpec]
 * after [animationDelay] plus its [AnimationMode] delay.
 */
@Composable
fun ColumnChart(
    modifier: Modifier = Modifier,
    data: List<Bars>,
    barProperties: BarProperties = BarProperties(),
    labelProperties: LabelProperties = LabelProperties(enabled = true),
    indicatorProperties: HorizontalIndicatorProperties = HorizontalIndicatorProperties(),
    gridProperties: GridProperties = GridProperties(),
    labelHelperProperties: LabelHelperProperties = LabelHelperProperties(),
    animationMode: AnimationMode = AnimationMode.Together(),
    animationSpec: AnimationSpec<Float> = tween(500),
    animationDelay: Long = 100,
    maxValue: Double = data.maxOfOrNull { bars -> bars.values.maxOfOrNull { it.value } ?: 0.0 } ?: 0.0,
    minValue: Double = minOf(0.0, data.minOfOrNull { bars -> bars.values.minOfOrNull { it.value } ?: 0.0 } ?: 0.0),
) {
    val textMeasurer = rememberTextMeasurer()
    LaunchedEffect(data) {
        delay(animationDelay)
        data.flatMap { it.values }.forEachIndexed { index, column ->
            launch {
                when (animationMode) {
                    is AnimationMode.Together -> delay(animationMode.delayBuilder(index))
                }
                column.animator.snapTo(0f)
                column.animator.animateTo(1f, animationSpec)
            }
        }
    }
    // Nothing in this stub reacts to touch, so pressing a column does nothing, whereas the
    // library's ColumnChart can show a value popup for a pressed column.
    Column(modifier = modifier) {
        Canvas(modifier = Modifier.fillMaxWidth().weight(1f)) {
            val range = (maxValue - minValue).takeIf { it > 0.0 } ?: 1.0
            val lineCount = gridProperties.yAxisProperties.lineCount.coerceAtLeast(2)
            val indicatorValues = List(lineCount) { i -> maxValue - range * i / (lineCount - 1) }
            val indicatorTexts = indicatorValues.map { indicatorProperties.contentBuilder(it) }
            val indicatorLayouts = if (indicatorProperties.enabled) {
                indicatorTexts.map { textMeasurer.measure(it, indicatorProperties.textStyle) }
            } else emptyList()
            val startInset = (indicatorLayouts.maxOfOrNull { it.size.width } ?: 0).toFloat() +
                (if (indicatorProperties.enabled) 12.dp.toPx() else 0f)

            val groupLabels = labelProperties.labels.ifEmpty { data.map { it.label } }
            val labelLayouts = if (labelProperties.enabled) {
                groupLabels.map { textMeasurer.measure(it, labelProperties.textStyle) }
            } else emptyList()
            val slotWidth = if (data.isEmpty()) 0f else (size.width - startInset) / data.size
            val rotate = labelProperties.rotation.mode == LabelProperties.Rotation.Mode.Force ||
                labelLayouts.any { it.size.width > slotWidth }
            val labelHeight = labelLayouts.maxOfOrNull { it.size.height }?.toFloat() ?: 0f
            val bottomInset = if (labelProperties.enabled) labelHeight + labelProperties.padding.toPx() else 0f

            val chartHeight = (size.height - bottomInset).coerceAtLeast(0f)
            fun y(value: Double): Float = (chartHeight * (1.0 - (value - minValue) / range)).toFloat()

            if (gridProperties.enabled) {
                val xAxis = gridProperties.xAxisProperties
                if (xAxis.enabled) {
                    for (i in 0 until xAxis.lineCount) {
                        val x = startInset + (size.width - startInset) * i / (xAxis.lineCount - 1).coerceAtLeast(1)
                        drawLine(xAxis.color, Offset(x, 0f), Offset(x, chartHeight), xAxis.thickness.toPx())
                    }
                }
                val yAxis = gridProperties.yAxisProperties
                if (yAxis.enabled) {
                    indicatorValues.forEach { value ->
                        drawLine(yAxis.color, Offset(startInset, y(value)), Offset(size.width, y(value)), yAxis.thickness.toPx())
                    }
                }
            }
            indicatorLayouts.forEachIndexed { i, layout ->
                val top = (y(indicatorValues[i]) - layout.size.height / 2f).coerceIn(0f, (chartHeight - layout.size.height).coerceAtLeast(0f))
                drawText(layout, topLeft = Offset(0f, top))
            }

            val thickness = barProperties.thickness.toPx()
            val spacing = barProperties.spacing.toPx()
            val radius = barProperties.cornerRadius
            data.forEachIndexed { group, bars ->
                val groupWidth = bars.values.size * thickness + (bars.values.size - 1).coerceAtLeast(0) * spacing
                var left = startInset + slotWidth * group + (slotWidth - groupWidth) / 2f
                val baseline = y(minValue.coerceAtLeast(0.0).coerceAtMost(maxValue))
                bars.values.forEach { column ->
                    val top = baseline + (y(column.value.coerceIn(minValue, maxValue)) - baseline) * column.animator.value
                    val rect = androidx.compose.ui.geometry.Rect(left, minOf(top, baseline), left + thickness, maxOf(top, baseline))
                    val path = Path().apply {
                        when (radius) {
                            is Bars.Data.Radius.None -> addRect(rect)
                            is Bars.Data.Radius.Rectangle -> addRoundRect(
                                RoundRect(
                                    rect,
                                    topLeft = CornerRadius(radius.topLeft.toPx()),
                                    topRight = CornerRadius(radius.topRight.toPx()),
                                    bottomRight = CornerRadius(radius.bottomRight.toPx()),
                                    bottomLeft = CornerRadius(radius.bottomLeft.toPx()),
                                )
                            )
                        }
                    }
                    drawPath(path, column.color)
                    left += thickness + spacing
                }
            }

            labelLayouts.forEachIndexed { i, layout ->
                if (i >= data.size) return@forEachIndexed
                val centerX = startInset + slotWidth * i + slotWidth / 2f
                val topLeft = Offset(centerX - layout.size.width / 2f, chartHeight + labelProperties.padding.toPx())
                if (rotate) {
                    rotate(labelProperties.rotation.degree, pivot = Offset(centerX, topLeft.y + layout.size.height / 2f)) {
                        drawText(layout, topLeft = topLeft)
                    }
                } else {
                    drawText(layout, topLeft = topLeft)
                }
            }
        }
        if (labelHelperProperties.enabled) {
            val series = data.flatMap { it.values }.filter { it.label != null }.distinctBy { it.label }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                series.forEach { column ->
                    Box(modifier = Modifier.size(10.dp).background(column.color, CircleShape))
                    Spacer(modifier = Modifier.width(4.dp))
                    BasicText(column.label.orEmpty(), style = labelHelperProperties.textStyle)
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
        }
    }
}
