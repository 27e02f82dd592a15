/*
 * Draws the Activity tab from one ActivityViewData: a row of period chips reports the API name of
 * the chosen period, and below it come either a spinner or six chart cards. No state is kept here.
 * The caller answers a period tap by supplying new data and redrawing. Every bar chart scales its
 * values against the largest value in its own list, with that maximum floored at 1, and multiplies
 * by a growth factor from growth(). That factor animates from 0 to 1 on first display, or starts
 * at 1 when animatedOnce is true. Colours are read from TracearrColors on each call and wrapped as
 * Compose Colors.
 */
package com.solvonix.nzb360.tracearr.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor

/** The periods the Activity tab offers, as the API names them, with their labels. */
private val activityPeriods = listOf("week" to "7 days", "month" to "30 days", "year" to "1 year")

/**
 * Each helper reads a packed colour value from TracearrColors and wraps it as a Compose Color.
 * Direct stream takes the engaged purple and direct play the watched green, so the stacked bars,
 * legend and quality split all use the same three hues.
 */
private fun accent() = Color(TracearrColors.INSTANCE.getAccentCyan_0d7_KjU().toULong())
private fun transcodeColor() = Color(TracearrColors.INSTANCE.getTranscodeYellow_0d7_KjU().toULong())
private fun directStreamColor() = Color(TracearrColors.INSTANCE.getEngagedPurple_0d7_KjU().toULong())
private fun directPlayColor() = Color(TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU().toULong())

/**
 * The Activity tab: a period selector, then the period's charts (plays over time, concurrent
 * streams by playback method, plays by weekday and by hour, platforms, and the quality split).
 * Bars grow in the first time charts are shown ([animatedOnce] false); later loads draw them at
 * once. A spinner stands in while no data has arrived.
 */
@Composable
fun ActivityTabContent(
    isRefreshing: Boolean,
    data: ActivityViewData?,
    animatedOnce: Boolean,
    onPeriodSelected: (String) -> Unit,
) {
    // The rows are spaced 12 dp apart. The selector stays on top in both the loading layout and
    // the chart layout.
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The selected period comes from the data itself, so no chip is highlighted until data
        // arrives. Chips are disabled during a refresh, so a second period cannot be picked while
        // one load is running.
        PeriodSelector(data?.period, enabled = !isRefreshing, onPeriodSelected)
        // With no data yet, only the spinner is drawn under the selector. Returning early means
        // none of the chart calls below can touch a null data object.
        if (data == null) {
            Box(Modifier.fillMaxWidth().padding(top = 48.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(28.dp), color = accent(), strokeWidth = 2.dp)
            }
            // This leaves only the Column's content lambda, so the bottom spacer is skipped as
            // well.
            return@Column
        }
        ChartCard("Plays over time") { VerticalBars(data.playsData, accent(), animatedOnce) }
        ChartCard("Concurrent streams") { ConcurrentBars(data.concurrentData, animatedOnce) }
        ChartCard("Plays by day of week") { VerticalBars(data.byDayData, accent(), animatedOnce) }
        // With labelEvery = 3, labels appear at indices 0, 3, 6 and so on. For 24 hourly points
        // that gives 8 labels, and the other slots stay blank so they keep their width.
        ChartCard("Plays by hour of day") { VerticalBars(data.byHourData, accent(), animatedOnce, labelEvery = 3) }
        ChartCard("Platforms") { HorizontalBars(data.platformsData, accent(), animatedOnce) }
        // This card receives the whole data object because it reads three counts and three
        // percentages from it.
        ChartCard("Quality") { QualityBreakdown(data) }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * One chip per activityPeriods entry. The selected chip cannot be clicked, so tapping the current
 * period never calls onSelect again.
 */
@Composable
private fun PeriodSelector(selected: String?, enabled: Boolean, onSelect: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        activityPeriods.forEach { (value, label) ->
            val isSelected = value == selected
            Text(
                label,
                color = if (isSelected) accent() else NColor.cardTextColorBright,
                fontSize = 12.sp,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(if (isSelected) accent().copy(alpha = 0.15f) else NColor.cardColor)
                    .border(1.dp, if (isSelected) accent().copy(alpha = 0.5f) else Color.Transparent, RoundedCornerShape(50))
                    .clickable(enabled = enabled && !isSelected) { onSelect(value) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}

/**
 * A titled, rounded card. Each chart inside draws its own "No data" text when its list is empty,
 * so the card never comes out blank.
 */
@Composable
private fun ChartCard(title: String, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(NColor.cardColor).padding(12.dp),
    ) {
        Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(10.dp))
        content()
    }
}

/** 0 → 1 over the entry animation, or 1 at once when the charts were already shown. */
@Composable
private fun growth(animatedOnce: Boolean): Float {
    // remember keeps the same Animatable across recompositions, and its start value is read only
    // on first composition. A later change of animatedOnce therefore does not restart or skip a
    // running animation.
    val progress = remember { Animatable(if (animatedOnce) 1f else 0f) }
    // The effect runs once each time the chart enters the composition. It animates to 1 over 700
    // ms, and does nothing when progress already starts at 1.
    LaunchedEffect(Unit) { if (progress.value < 1f) progress.animateTo(1f, tween(700)) }
    // Reading the value here makes the calling chart recompose on every animation frame, which is
    // how the bars grow.
    return progress.value
}

/** One bar per point, heights relative to the largest value; every [labelEvery]th label shown. */
@Composable
private fun VerticalBars(points: List<Pair<String, Int>>, color: Color, animatedOnce: Boolean, labelEvery: Int = 1) {
    // Empty lists return before maxOf, which throws on an empty list. They also return before
    // growth(), so no animation state is created for them.
    if (points.isEmpty()) {
        Text("No data", color = NColor.cardTextColor, fontSize = 12.sp)
        return
    }
    // The floor of 1 keeps the division defined when every value is 0. For example, values 0 and 0
    // give max 1, and each bar shows only the 0.01 sliver.
    val max = points.maxOf { it.second }.coerceAtLeast(1)
    val grow = growth(animatedOnce)
    Row(Modifier.fillMaxWidth().height(120.dp), horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Bottom) {
        points.forEach { (_, value) ->
            Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.BottomCenter) {
                // Height fraction = value / max × grow, clamped to 0.01..1. For value 5, max 20
                // and grow 0.5, that is 0.125 of the 120 dp row. A zero value still leaves a
                // visible stub.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight((value.toFloat() / max * grow).coerceIn(0.01f, 1f))
                        .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                        .background(color),
                )
            }
        }
    }
    Spacer(Modifier.height(4.dp))
    // The label row uses the same weight and 2 dp spacing as the bar row, so each label sits
    // directly under its bar.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        // labelEvery must be positive, because i % 0 throws. Skipped labels are empty strings, so
        // every slot keeps its weight.
        points.forEachIndexed { i, (label, _) ->
            Text(
                if (i % labelEvery == 0) label else "",
                color = NColor.cardTextColor,
                fontSize = 8.sp,
                maxLines = 1,
                overflow = TextOverflow.Clip,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/** Stacked bars per day: direct play, direct stream and transcode, with a legend. */
@Composable
private fun ConcurrentBars(points: List<ActivityConcurrentPoint>, animatedOnce: Boolean) {
    // Same early return as the vertical bars: maxOf would throw on an empty list.
    if (points.isEmpty()) {
        Text("No data", color = NColor.cardTextColor, fontSize = 12.sp)
        return
    }
    // Column heights scale on each point's total, floored at 1 like the other charts.
    val max = points.maxOf { it.total }.coerceAtLeast(1)
    val grow = growth(animatedOnce)
    Row(Modifier.fillMaxWidth().height(120.dp), horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.Bottom) {
        points.forEach { p ->
            Column(
                Modifier.weight(1f).fillMaxHeight((p.total.toFloat() / max * grow).coerceIn(0.01f, 1f))
                    .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp)),
            ) {
                // A Column stacks from the top, so transcode sits at the top and direct play at
                // the bottom. The split divides by the sum of these three counts, not by total, so
                // the segments always fill the column's height.
                val parts = listOf(p.transcode to transcodeColor(), p.directStream to directStreamColor(), p.direct to directPlayColor())
                val sum = parts.sumOf { it.first }.coerceAtLeast(1)
                // Zero counts are dropped because Compose weights must be positive. For example,
                // transcode 1, direct stream 0 and direct play 3 give weights 0.25 and 0.75.
                parts.filter { it.first > 0 }.forEach { (count, color) ->
                    Box(Modifier.fillMaxWidth().weight(count.toFloat() / sum).background(color))
                }
            }
        }
    }
    Spacer(Modifier.height(4.dp))
    // Unlike VerticalBars, every label is shown. The 3 dp spacing matches the bar row so labels
    // line up under their bars.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        points.forEach { p ->
            Text(p.label, color = NColor.cardTextColor, fontSize = 8.sp, maxLines = 1, overflow = TextOverflow.Clip, modifier = Modifier.weight(1f))
        }
    }
    Spacer(Modifier.height(8.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Legend("Direct Play", directPlayColor())
        Legend("Direct Stream", directStreamColor())
        Legend("Transcode", transcodeColor())
    }
}

/**
 * A small square swatch in the segment's colour, followed by its label.
 */
@Composable
private fun Legend(label: String, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).clip(RoundedCornerShape(2.dp)).background(color))
        Spacer(Modifier.width(4.dp))
        Text(label, color = NColor.cardTextColorBright, fontSize = 11.sp)
    }
}

/** One labelled row per entry, widths relative to the largest count. */
@Composable
private fun HorizontalBars(points: List<Pair<String, Int>>, color: Color, animatedOnce: Boolean) {
    if (points.isEmpty()) {
        Text("No data", color = NColor.cardTextColor, fontSize = 12.sp)
        return
    }
    // The floor of 1 again keeps width fractions defined when all counts are zero.
    val max = points.maxOf { it.second }.coerceAtLeast(1)
    val grow = growth(animatedOnce)
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        points.forEach { (label, value) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Labels take a fixed 110 dp and are cut with an ellipsis, so every bar track
                // starts at the same x.
                Text(label, color = NColor.cardTextColorBright, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.width(110.dp))
                Box(Modifier.weight(1f).height(10.dp)) {
                    // Width fraction = value / max × grow, clamped to 0.01..1. For example, 30 of
                    // max 60 fills half the track once growth reaches 1.
                    Box(
                        Modifier.fillMaxWidth((value.toFloat() / max * grow).coerceIn(0.01f, 1f)).fillMaxHeight()
                            .clip(RoundedCornerShape(3.dp)).background(color),
                    )
                }
                // The count takes a fixed 32 dp, so all rows have tracks of equal length.
                Text(value.toString(), color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(start = 8.dp).width(32.dp))
            }
        }
    }
}

/** Direct play, direct stream and transcode: one split bar and the counts with their shares. */
@Composable
private fun QualityBreakdown(data: ActivityViewData) {
    // Each entry is (label, count, percent) paired with its colour, in the same order as the
    // legend in the concurrent chart.
    val parts = listOf(
        Triple("Direct Play", data.qualityDirectPlay, data.qualityDirectPlayPercent) to directPlayColor(),
        Triple("Direct Stream", data.qualityDirectStream, data.qualityDirectStreamPercent) to directStreamColor(),
        Triple("Transcode", data.qualityTranscode, data.qualityTranscodePercent) to transcodeColor(),
    )
    val total = parts.sumOf { it.first.second }
    // The split bar is drawn only when some count is positive. Zero counts are filtered out
    // because their weight would be invalid. Counts 6, 2 and 2 give widths of 60 %, 20 % and 20 %.
    if (total > 0) {
        Row(Modifier.fillMaxWidth().height(10.dp).clip(RoundedCornerShape(5.dp))) {
            parts.filter { it.first.second > 0 }.forEach { (p, color) ->
                Box(Modifier.weight(p.second.toFloat()).fillMaxHeight().background(color))
            }
        }
        Spacer(Modifier.height(10.dp))
    }
    // All three rows are listed even when a count is zero. The percentage is shown as given in the
    // data and is not recomputed from the counts.
    parts.forEach { (p, color) ->
        Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).clip(RoundedCornerShape(2.dp)).background(color))
            Spacer(Modifier.width(6.dp))
            Text(p.first, color = NColor.cardTextColorBright, fontSize = 12.sp, modifier = Modifier.weight(1f))
            Text("${p.second} · ${p.third}%", color = Color.White, fontSize = 12.sp)
        }
    }
}
