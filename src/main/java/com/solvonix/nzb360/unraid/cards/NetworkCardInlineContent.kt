/*
 * Draws the live network card's body from three inputs: the interface list, a per-interface sample
 * history keyed by interface name, and a time window. Only the chosen interface's name is kept as
 * local state. Each recomposition rebuilds the visible list and resolves that name against it, so
 * the selection follows fresh data. The chosen interface then drives the chips, the two rate
 * labels and the chart. The chart takes its samples from `history` by that name.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.solvonix.nzb360.unraid.api.NetworkMetric
import com.solvonix.nzb360.unraid.api.NetworkSample
import com.solvonix.nzb360.unraid.api.formatRate

/**
 * Receive colour, shared by the Down dot, the receive line and its end dot, so the legend matches
 * the chart.
 */
private val RxColor = Color(0xFF4FC3F7)
private val TxColor = Color(0xFFFFB74D)

/**
 * The live network card's body: a chip per interface (the ones that are up, or all when none is),
 * the chosen interface's current receive and send rates, and its rate history as two lines (receive
 * and send) over a grid. Only samples of the last [loadingPollIntervalMs] are drawn, so the chart
 * spans that window. While [loading], shimmer placeholders stand in for the rates and the chart
 * shows its empty grid.
 */
@Composable
fun NetworkCardInlineContent(
    loading: Boolean,
    interfaces: List<NetworkMetric>?,
    history: Map<String, List<NetworkSample>>,
    loadingPollIntervalMs: Long,
    modifier: Modifier = Modifier,
) {
    val all = interfaces.orEmpty()
    val visible = all.filter { it.isUp }.ifEmpty { all }
    // The selection is stored as a name, not an index, so it survives list refreshes. It starts as
    // null, which means the first visible interface.
    var selectedName by remember { mutableStateOf<String?>(null) }
    val onSelect: (NetworkMetric) -> Unit = { metric -> selectedName = metric.name }
    // If the remembered name is no longer visible (the interface went down or vanished), this
    // falls back to the first visible one. `current` is null only when `visible` is empty.
    val selection = NetworkSelection(visible, visible.firstOrNull { it.name == selectedName } ?: visible.firstOrNull(), onSelect)
    val current = selection.current

    Column(modifier = modifier) {
        // A single interface needs no picker, so chips and their spacer only appear with two or
        // more.
        if (visible.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                selection.visible.forEach { metric ->
                    val isCurrent = metric.name == current?.name
                    Text(
                        text = metric.name,
                        color = if (isCurrent) Color.White else NColor.CardTextColor,
                        style = nzB360Typography.bodySmall,
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(if (isCurrent) NColor.unraidColor else NColor.CardColorBright)
                            .clickable { onSelect(metric) }
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null `current` passes null rates, which `RateLabel` shows as a dash.
            RateLabel("Down", current?.rxSec, RxColor, loading)
            Spacer(Modifier.width(16.dp))
            RateLabel("Up", current?.txSec, TxColor, loading)
        }
        Spacer(Modifier.height(10.dp))

        // `now` is read on each recomposition, so the window moves only when the card recomposes.
        // Example: with a 60000 ms window at now = 100000, a sample stamped 30000 is 70000 ms old
        // and is dropped.
        val now = System.currentTimeMillis()
        val samples = if (loading || current == null) emptyList()
        else history[current.name].orEmpty().filter { now - it.timestampMs <= loadingPollIntervalMs }
        Box(modifier = Modifier.fillMaxWidth().height(120.dp)) {
            Canvas(modifier = Modifier.fillMaxWidth().height(120.dp)) {
                drawGrid()
                // A line needs at least two points. With fewer, only the grid is drawn, as it is
                // while loading or with no interface.
                if (samples.size < 2) return@Canvas
                // Both lines share one vertical scale so receive and send stay comparable. The
                // floor of 1.0 keeps an all-zero history from dividing by zero.
                val top = samples.maxOf { maxOf(it.rxSec, it.txSec) }.coerceAtLeast(1.0)
                val start = samples.first().timestampMs
                // The floor of 1 ms avoids dividing by zero when all samples share one timestamp.
                val span = (samples.last().timestampMs - start).coerceAtLeast(1L).toFloat()
                fun line(value: (NetworkSample) -> Double, color: Color) {
                    val path = Path()
                    samples.forEachIndexed { index, sample ->
                        val x = size.width * (sample.timestampMs - start) / span
                        // Canvas y grows downward, so the value is inverted: a value equal to
                        // `top` maps to y = 0 (the top edge) and zero maps to the bottom.
                        val y = size.height * (1f - (value(sample) / top).toFloat())
                        if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
                    }
                    drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
                }
                line({ it.rxSec }, RxColor)
                line({ it.txSec }, TxColor)
                // End dots sit at the right edge, at the height of each line's latest sample.
                drawCircle(RxColor, 3.dp.toPx(), Offset(size.width, size.height * (1f - (samples.last().rxSec / top).toFloat())))
                drawCircle(TxColor, 3.dp.toPx(), Offset(size.width, size.height * (1f - (samples.last().txSec / top).toFloat())))
            }
            if (!loading) {
                // The label shows the raw maximum. This equals the chart's top unless that maximum
                // is below 1.0, where the chart's scale was raised to 1.0. It is null, and no
                // label is drawn, when no samples remain.
                val peak = samples.maxOfOrNull { maxOf(it.rxSec, it.txSec) }
                if (peak != null) {
                    Text(
                        text = formatRate(peak),
                        color = NColor.CardTextColor,
                        style = nzB360Typography.bodySmall,
                        modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)
                    )
                }
            }
        }
    }
}

/** One rate with its coloured dot and label ("Down 1.2 MB/s"); a shimmer while loading. */
@Composable
private fun RateLabel(label: String, bytesPerSec: Double?, color: Color, loading: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).background(color, CircleShape))
        Spacer(Modifier.width(6.dp))
        Text(text = "$label ", color = NColor.CardTextColor, style = nzB360Typography.bodyMedium)
        if (loading) {
            // While loading, a fixed sample string in the same style as the real value is
            // shimmered in place of the number.
            ShimmerText("00.0 MB/s", nzB360Typography.titleSmall)
        } else {
            // A missing rate, meaning there is no current interface, shows a dash instead of a
            // number.
            Text(text = bytesPerSec?.let { formatRate(it) } ?: "–", color = Color.White, style = nzB360Typography.titleSmall)
        }
    }
}
