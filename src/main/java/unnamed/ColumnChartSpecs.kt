// R8's copies of compose-charts' column-chart settings (stubs/compose-charts), in the forms the
// download history card builds them (value arguments, then the mask of defaulted ones), each turned
// into the library's model by spec; ColumnCharts.columnChart draws them with the library's ColumnChart.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ir.ehsannarmani.compose_charts.ColumnChart
import ir.ehsannarmani.compose_charts.models.AnimationMode
import ir.ehsannarmani.compose_charts.models.BarProperties
import ir.ehsannarmani.compose_charts.models.Bars
import ir.ehsannarmani.compose_charts.models.GridProperties
import ir.ehsannarmani.compose_charts.models.HorizontalIndicatorProperties
import ir.ehsannarmani.compose_charts.models.LabelHelperProperties
import ir.ehsannarmani.compose_charts.models.LabelProperties

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

/** Bars.Data.Radius.Rectangle(topLeft, topRight, bottomRight, bottomLeft) in dp; mask bits 2 and 3 keep the bottom corners square. */
class BarCornerRadius(topLeft: Float, topRight: Float, mask: Int) {
    @JvmField val spec: Bars.Data.Radius = Bars.Data.Radius.Rectangle(
        topLeft = if (bit(mask, 0)) 0.dp else topLeft.dp,
        topRight = if (bit(mask, 1)) 0.dp else topRight.dp,
    )
}

/** BarProperties(thickness, spacing, cornerRadius) in dp; mask bit 3 is the default draw style (filled). */
class BarStyle(thickness: Float, spacing: Float, cornerRadius: BarCornerRadius?, mask: Int) {
    @JvmField val spec = BarProperties(
        thickness = if (bit(mask, 0)) 15.dp else thickness.dp,
        spacing = if (bit(mask, 1)) 4.dp else spacing.dp,
        cornerRadius = if (bit(mask, 2) || cornerRadius == null) Bars.Data.Radius.None else cornerRadius.spec,
    )
}

/** GridProperties.AxisProperties(enabled, color); mask bit 0 keeps enabled (true), bit 1 the colour, the rest their defaults. */
class AxisLine(enabled: Boolean, color: Brush?, mask: Int) {
    @JvmField val spec = GridProperties.AxisProperties().let { default ->
        default.copy(
            enabled = if (bit(mask, 0)) default.enabled else enabled,
            color = if (bit(mask, 1) || color == null) default.color else color,
        )
    }
}

/** GridProperties(enabled, xAxisProperties, yAxisProperties). */
class GridLinesConfig(enabled: Boolean, xAxis: AxisLine, yAxis: AxisLine) {
    @JvmField val spec = GridProperties(enabled, xAxis.spec, yAxis.spec)
}

/**
 * LabelProperties.Rotation with the defaults the mask names (bits 0 and 2: mode and padding); R8
 * left no argument for the degree either, so it keeps its default too.
 */
class LabelOption(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val spec = LabelProperties.Rotation()
}

/** LabelProperties(enabled, textStyle, labels, rotation); mask bits 2 and 4 keep the padding and the label builder. */
class LabelConfig(enabled: Boolean, textStyle: TextStyle, labels: List<String>, rotation: LabelOption, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val spec = LabelProperties(enabled = enabled, textStyle = textStyle, labels = labels, rotation = rotation.spec)
}

/** HorizontalIndicatorProperties(enabled, textStyle, contentBuilder); mask bits 2, 3, 4 and 6 keep count, position, padding, indicators. */
class AxisConfig(enabled: Boolean, textStyle: TextStyle, contentBuilder: (Double) -> String, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val spec = HorizontalIndicatorProperties(enabled, textStyle, contentBuilder)
}

/** LabelHelperProperties(enabled, textStyle); mask bit 2 keeps the legend's default spacing. */
class ChartLabelStyle(enabled: Boolean, textStyle: TextStyle, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val spec = LabelHelperProperties(enabled, textStyle)
}

/** AnimationMode.Together(delayBuilder): column i starts after delayBuilder(i) milliseconds. */
class ChartAnimation(delayBuilder: (Int) -> Long) {
    @JvmField val spec: AnimationMode = AnimationMode.Together(delayBuilder)
}

/** compose-charts' ColumnChart for Java callers, on the R8 forms of its data and settings. */
object ColumnCharts {
    /** BarData = Bars(label, values), ChartEntry = Bars.Data (its id, label, value, brush and animator carried over). */
    @JvmStatic
    fun bars(data: List<BarData>): List<Bars> = data.map { group ->
        Bars(group.label, (group.values as List<*>).map { entry ->
            entry as ChartEntry
            Bars.Data(id = entry.id, label = entry.label, value = entry.value, color = entry.color, animator = entry.animator)
        })
    }

    @JvmStatic
    @Composable
    fun columnChart(
        modifier: Modifier,
        data: List<BarData>,
        barStyle: BarStyle,
        labels: LabelConfig,
        indicators: AxisConfig,
        grid: GridLinesConfig,
        legend: ChartLabelStyle,
        animation: ChartAnimation,
        animationSpec: AnimationSpec<Float>,
    ) {
        ColumnChart(
            modifier = modifier,
            data = bars(data),
            barProperties = barStyle.spec,
            labelProperties = labels.spec,
            indicatorProperties = indicators.spec,
            gridProperties = grid.spec,
            labelHelperProperties = legend.spec,
            animationMode = animation.spec,
            animationSpec = animationSpec,
        )
    }
}
