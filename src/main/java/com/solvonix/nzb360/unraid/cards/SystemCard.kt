/*
 * Draws the Unraid system card: a CPU load bar with a scrolling load history chart, a RAM ring,
 * and optional CPU temperature and power chips, plus a shimmer placeholder with the same layout.
 * SystemCard chooses between a loading shimmer, the metrics view or an "Unknown" label. It turns
 * MetricsInfo into whole-number CPU and memory percentages and hands them to CPUAndRamDisplay.
 * CPUAndRamDisplay keeps a fixed-length load history in remembered state. A coroutine fills that
 * history only while the lifecycle owner is started, appending the current cpuLoad on each tick.
 * CPUAndRamPlaceholder repeats that layout with ShimmerText, an empty grid and two chips that have
 * no values.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Thermostat
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.darken
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.solvonix.nzb360.unraid.api.MetricsInfo
import com.solvonix.nzb360.unraid.api.SystemInfo
import com.solvonix.nzb360.unraid.api.formatBytes
import com.solvonix.nzb360.unraid.api.formatTempFromCelsius
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import compose.icons.FeatherIcons
import compose.icons.feathericons.Cpu
import ir.ehsannarmani.compose_charts.LineChart
import ir.ehsannarmani.compose_charts.models.DrawStyle
import ir.ehsannarmani.compose_charts.models.GridProperties
import ir.ehsannarmani.compose_charts.models.HorizontalIndicatorProperties
import ir.ehsannarmani.compose_charts.models.LabelHelperProperties
import ir.ehsannarmani.compose_charts.models.Line
import ir.ehsannarmani.compose_charts.models.PopupProperties
import ir.ehsannarmani.compose_charts.models.ZeroLineProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Top-level card; loading takes priority, so any metrics passed while loading is true are ignored
 * until it turns false.
 */
@Composable
fun SystemCard(loading: Boolean, info: SystemInfo?, metrics: MetricsInfo?) {
    // While not loading the subtitle always shows a size: a null metrics formats as 0 bytes, and a
    // null memoryInfoString becomes an empty string.
    UnraidCardContainer(
        icon = FeatherIcons.Cpu,
        title = "SYSTEM",
        subtitle = if (loading) "Loading..." else "Total Memory: ${(metrics?.memoryTotal ?: 0L).formatBytes()} ${info?.memoryInfoString ?: ""} "
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The content lambda reads isLoading, not loading, so content that is fading out keeps
        // drawing its own state during the transition.
        AnimatedContent(targetState = loading) { isLoading ->
            Column {
                if (isLoading) {
                    LoadingView()
                } else if (metrics != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null totalCpuLoad shows as 0%; otherwise the value is rounded, e.g.
                        // 42.6 becomes 43.
                        val cpuPercentage = metrics.totalCpuLoad?.roundToInt() ?: 0
                        // Used memory is total minus available, as a percentage of total; e.g.
                        // total 16 GiB with 4 GiB available gives (16-4)/16*100 = 75. A zero total
                        // short-circuits to 0 so the division never runs.
                        val memPercentage = if (metrics.memoryTotal.toDouble() == 0.0) 0 else (((metrics.memoryTotal.toDouble() - metrics.memoryAvailable) / metrics.memoryTotal) * 100)
                            .roundToInt()
                        // Temperature and power are passed on as nulls when telemetry is missing,
                        // which makes CpuTelemetryChips skip them.
                        val cpuTelemetry = metrics.cpuTelemetry
                        CPUAndRamDisplay(
                            cpuPercentage,
                            memPercentage,
                            cpuTelemetry?.tempCelsius,
                            cpuTelemetry?.powerWatts
                        )
                        Spacer(modifier = Modifier.width(36.dp))
                    }
                } else if (info == null) {
                    Text("Unknown", color = Color.White, style = nzB360Typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Single shimmering rounded bar shown in place of all metrics while loading.
 */
@Composable
private fun LoadingView() {
    Box(
        Modifier
            .height(24.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .shimmerEffect()
    )
}

/**
 * Horizontal memory bar whose colour and centre text depend on the used/total ratio.
 */
@Composable
private fun LabeledMemoryBar(used: Long, total: Long, label: String) {
    // The tiny term added to total keeps the progress division from being by exactly zero.
    val progress = (used.toFloat() / (total.toFloat() + 0.0000001f))
    // Progress moves to each new value over 600 ms instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(600, easing = FastOutSlowInEasing)
    )
    // Unlike progress, this ratio has no guard term, and it alone picks the colour and the centre
    // text.
    val usage = used.toFloat() / total.toFloat()

    // Ranges are checked in order, so a boundary value such as 0.70 falls into the first band;
    // e.g. 0.80 gives the darkened SABnzbd colour and 0.90 the darkened Readarr accent.
    val barColor = when (usage) {
        in 0f..0.70f -> NColor.nzb360GreenColorDark
        in 0.70f..0.85f -> NColor.SABnzbd_Color.darken(0.2f)
        in 0.85f..1.0f -> NColor.ReadarrColorAccent.darken(0.2f)
        else -> Color.Red
    }

    Box {
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier.height(24.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)),
            color = barColor,
            trackColor = Color.White.copy(alpha = 0.1f)
        )
        // At or above a full ratio the byte counts are replaced by an icon and the unlock message.
        if(usage >= 1f) {
            Row(modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.LockOpen,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(13.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text( "Ready to unlock!", color = Color.White, style = nzB360Typography.bodySmall, )
            }
        } else {
            Text(
                text = "${used.formatBytes()} / ${total.formatBytes()}",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White, style = nzB360Typography.bodySmall,
            )
        }
    }

}

/**
 * Shows CPU load as a bar and a live history chart, memory as a ring, and then the telemetry
 * chips; the two percentages are expected in 0..100.
 */
@Composable
fun CPUAndRamDisplay(
    cpuLoad: Int,
    memoryPercentage: Int,
    cpuTempCelsius: Double? = null,
    cpuPowerWatts: Double? = null
) {
    // Animates the bar from the previous load to cpuLoad/100 over 500 ms; e.g. 42 targets 0.42.
    val animatedPercentage by animateFloatAsState(
        targetValue = cpuLoad / 100f,
        animationSpec = tween(500, easing = FastOutSlowInEasing),
        label = "cpuProgress"
    )

    // 630 zeros, so the chart starts flat at 0%. Each tick removes one point and adds one, so the
    // list never changes length.
    val initialValues = remember { List(630) { 0.0 } }
    // The Line lives in remembered state so the history survives recomposition and any cpuLoad
    // change; replacing it with a copy is what makes the chart redraw.
    val line = remember {
        mutableStateOf(
            Line(
                label = "CPU Load",
                values = initialValues,
                color = SolidColor(NColor.cardTextColorBright),
                firstGradientFillColor = NColor.cardTextColorBright.copy(alpha = 0.5f),
                drawStyle = DrawStyle.Stroke(1.dp),
                strokeAnimationSpec = tween(0),
                gradientAnimationSpec = tween(0),
                gradientAnimationDelay = 0L
            )
        )
    }
    // The scope is tied to this composable, so its jobs end when the composable leaves the
    // composition.
    val sensorSamplingScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the running sampler so ON_STOP and onDispose can cancel the job that ON_START
    // launched.
    var samplingJob by remember { mutableStateOf<Job?>(null) }

    // Keyed on cpuLoad because the loop captures the load value. Each new reading disposes the old
    // observer and job. It then registers a new observer, which receives ON_START again if the
    // owner is already started, so the loop restarts with the fresh value.
    DisposableEffect(lifecycleOwner, cpuLoad) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Starts sampling when the screen becomes visible, so the chart does not
                    // advance while the app is stopped.
                    samplingJob = sensorSamplingScope.launch {
                        // Shift the load history left and append the latest reading
                        while (isActive) {
                            // 1000 / 60 is integer division, a 16 ms delay, so the 630 points span
                            // about 630 × 16 ≈ 10 seconds of history at best.
                            delay(1000 / 60)
                            // Copies the current values into a new mutable list, leaving the list
                            // held by the existing Line untouched.
                            val values = line.value.values.toMutableList()
                            // Drops the oldest point at the left edge so the series scrolls left
                            // and stays at 630 entries.
                            values.removeAt(0)
                            // Appends the load captured when this effect started; every new
                            // reading restarts the effect, so the value is current.
                            values.add(cpuLoad.toDouble())
                            line.value = line.value.copy(values = values)
                        }
                    }
                }

                // Cancels and clears the sampler when the screen is no longer visible; ON_START
                // will launch a new one.
                Lifecycle.Event.ON_STOP -> {
                    samplingJob?.cancel()
                    samplingJob = null
                }

                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer and cancels the job on a key change or when leaving composition, so
        // only one sampler loop runs at a time.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            samplingJob?.cancel()
        }
    }

    // Bar colour bands match the memory ring: under 70 green, 70–89 the darkened SABnzbd colour,
    // 90–100 the darkened Readarr accent. Values outside 0..100 fall back to green.
    val color = when (cpuLoad) {
        in 0..69 ->  NColor.nzb360GreenColorDark
        in 70..89 -> NColor.SABnzbd_Color.darken(0.2f)
        in 90..100 -> NColor.ReadarrColorAccent.darken(0.2f)
        else -> NColor.nzb360GreenColorDark
    }

    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // CPU Percentage
                    Text("CPU Load:   ${cpuLoad}%",
                        color = NColor.cardTextColorBright,
                        style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp)
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    // Linear Progress Bar
                    LinearProgressIndicator(
                        progress = animatedPercentage,
                        modifier = Modifier.fillMaxWidth().height(10.dp).padding(horizontal = 0.dp),
                        color = color,
                        trackColor = Color.White.copy(alpha = 0.1f)
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Y-axis labels beside the history chart; their order and even spacing over 80 dp
                // line up with the chart's fixed 0–100 range.
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        modifier = Modifier
                            .height(80.dp),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Top to bottom from 100% down to 0%, so the top label matches maxValue
                        // and the bottom one minValue.
                        listOf(100, 75, 50, 25, 0).forEach {
                            Text("$it%",
                                textAlign = TextAlign.End,
                                style = nzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright, fontSize = 11.tdp)
                            )
                        }
                    }
                    Spacer(Modifier.width(4.dp))
                    // Draws only the single remembered Line; popups, indicators, labels and the
                    // zero line are disabled, leaving a plain sparkline over a faint grid.
                    LineChart(
                        modifier = Modifier
                            .weight(1f)
                            .height(80.dp),
                        data = listOf(line.value),
                        animationDelay = 0,
                        gridProperties = GridProperties(
                            enabled = true,
                            xAxisProperties = GridProperties.AxisProperties(
                                enabled = true,
                                color = SolidColor(Color.White.copy(alpha = 0.1f))
                            ),
                            yAxisProperties = GridProperties.AxisProperties(
                                enabled = true,
                                color = SolidColor(Color.White.copy(alpha = 0.1f))
                            )
                        ),
                        zeroLineProperties = ZeroLineProperties(enabled = false),
                        indicatorProperties = HorizontalIndicatorProperties(enabled = false),
                        labelHelperProperties = LabelHelperProperties(enabled = false),
                        popupProperties = PopupProperties(enabled = false),
                        maxValue = 100.0,
                        minValue = 0.0
                    )
                }
            }

            Spacer(modifier = Modifier.width(24.dp))
            VerticalDivider(
                modifier = Modifier.height(96.dp),
                thickness = 1.dp,
                color = Color.White.copy(alpha = 0.1f)
            )
            Spacer(modifier = Modifier.width(24.dp))

            // Memory Label & Percentage
            Box(Modifier.width(70.dp)) {
                // Same bands as the CPU bar, applied to the memory percentage.
                val memoryColor = when (memoryPercentage) {
                    in 0..69 -> NColor.nzb360GreenColorDark
                    in 70..89 -> NColor.SABnzbd_Color.darken(0.2f)
                    in 90..100 -> NColor.ReadarrColorAccent.darken(0.2f)
                    else -> NColor.nzb360GreenColorDark
                }
                // Unlike the CPU bar, the ring is not animated and jumps straight to
                // memoryPercentage/100.
                CircularProgressIndicator(
                    progress = memoryPercentage / 100f,
                    modifier = Modifier.size(70.dp).clip(RoundedCornerShape(12.dp)),
                    color = memoryColor,
                    strokeWidth = 5.dp,
                    trackColor = Color.White.copy(alpha = 0.1f)
                )
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("RAM",
                        color = NColor.cardTextColorBright,
                        style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        "${memoryPercentage}%",
                        color = Color.White,
                        style = nzB360Typography.titleSmall
                    )
                }
            }
        }

        // Draws nothing when both readings are null, leaving no extra gap under the row.
        CpuTelemetryChips(cpuTempCelsius, cpuPowerWatts)
    }
}

/**
 * Shows temperature and power chips only for readings that are present.
 */
@Composable
private fun CpuTelemetryChips(cpuTempCelsius: Double?, cpuPowerWatts: Double?) {
    // Returning before the Spacer means the gap above the chips exists only when at least one chip
    // will show.
    if (cpuTempCelsius == null && cpuPowerWatts == null) return
    Spacer(modifier = Modifier.height(14.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each chip takes weight 1f, so a single chip fills the row and two chips split it evenly.
        if (cpuTempCelsius != null) {
            TelemetryChip(
                modifier = Modifier.weight(1f),
                icon = Icons.Default.Thermostat,
                label = "CPU TEMP",
                value = cpuTempCelsius.roundToInt().formatTempFromCelsius(),
                valueColor = cpuTempColor(cpuTempCelsius.roundToInt())
            )
        }
        if (cpuPowerWatts != null) {
            TelemetryChip(
                modifier = Modifier.weight(1f),
                icon = Icons.Default.Bolt,
                label = "CPU POWER",
                value = "${cpuPowerWatts.roundToInt()} W",
                valueColor = Color.White
            )
        }
    }
}

/**
 * Checks the highest threshold first: 70 °C and above gives the Readarr accent, 55–69 the SABnzbd
 * colour, anything lower green.
 */
private fun cpuTempColor(tempCelsius: Int): Color = when {
    tempCelsius >= 70 -> NColor.ReadarrColorAccent
    tempCelsius >= 55 -> NColor.SABnzbd_Color
    else -> NColor.nzb360GreenColor
}

/**
 * Bordered tile with a small icon and label above a value; a null value shows placeholderValue as
 * shimmer text.
 */
@Composable
private fun TelemetryChip(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    label: String,
    value: String?,
    valueColor: Color,
    placeholderValue: String = "00"
) {
    // Shared by both the real value and the shimmer placeholder, so the chip keeps the same height
    // in either state.
    val valueStyle = nzB360Typography.titleSmall.copy(fontSize = 16.tdp)
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
            .background(Color.White.copy(alpha = 0.02f))
            .padding(horizontal = 11.dp, vertical = 9.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = NColor.cardTextColor,
                modifier = Modifier.size(12.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                label,
                color = NColor.cardTextColor,
                style = nzB360Typography.bodySmall.copy(fontSize = 10.tdp, letterSpacing = 1.tdp)
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        // Only the placeholder uses null; CpuTelemetryChips always passes a formatted string.
        if (value == null) {
            ShimmerText(
                placeholderValue,
                valueStyle
            )
        } else {
            Text(
                text = value,
                color = valueColor,
                style = valueStyle
            )
        }
    }
}

/**
 * Skeleton of CPUAndRamDisplay with the same sizes, so swapping to the real view keeps the layout
 * steady.
 */
@Composable
fun CPUAndRamPlaceholder() {
    val textStyle = nzB360Typography.bodySmall.copy(fontSize = 12.tdp)
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "CPU Load:   ",
                        color = NColor.cardTextColorBright,
                        style = textStyle
                    )
                    // Shimmer text stands in for the percentage, with the same style as the real
                    // label.
                    ShimmerText(
                        "00%",
                        textStyle
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    // Plain track-coloured strip in place of the CPU progress bar.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(Color.White.copy(alpha = 0.1f))
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        modifier = Modifier.height(80.dp),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.End
                    ) {
                        listOf(100, 75, 50, 25, 0).forEach {
                            Text("$it%",
                                textAlign = TextAlign.End,
                                style = nzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright, fontSize = 11.tdp)
                            )
                        }
                    }
                    Spacer(Modifier.width(4.dp))
                    // Empty grid drawn with drawGrid in the space where the line chart will go.
                    Canvas(
                        modifier = Modifier
                            .weight(1f)
                            .height(80.dp)
                    ) {
                        drawGrid()
                    }
                }
            }

            Spacer(modifier = Modifier.width(24.dp))
            VerticalDivider(
                modifier = Modifier.height(96.dp),
                thickness = 1.dp,
                color = Color.White.copy(alpha = 0.1f)
            )
            Spacer(modifier = Modifier.width(24.dp))

            Box(Modifier.width(70.dp)) {
                // Zero progress leaves only the track ring visible.
                CircularProgressIndicator(
                    progress = 0f,
                    modifier = Modifier.size(70.dp),
                    color = NColor.nzb360GreenColorDark,
                    strokeWidth = 5.dp,
                    trackColor = Color.White.copy(alpha = 0.1f)
                )
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "RAM",
                        color = NColor.cardTextColorBright,
                        style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    ShimmerText(
                        "00%",
                        nzB360Typography.titleSmall
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Both chips are always shown here with null values, so each renders its placeholder
            // text with shimmer.
            TelemetryChip(
                modifier = Modifier.weight(1f),
                icon = Icons.Default.Thermostat,
                label = "CPU TEMP",
                value = null,
                valueColor = Color.White,
                placeholderValue = "00°C"
            )
            TelemetryChip(
                modifier = Modifier.weight(1f),
                icon = Icons.Default.Bolt,
                label = "CPU POWER",
                value = null,
                valueColor = Color.White,
                placeholderValue = "00 W"
            )
        }
    }
}
