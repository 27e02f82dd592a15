// Stand-in for material3's expressive LinearWavyProgressIndicator (internal in the served material3 1.4.0).
package androidx.compose.material3

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

/*
 * The indeterminate wavy linear progress indicator the dashboard's loading rows show. Material 3
 * 1.4.0 (the version the build uses) keeps its LinearWavyProgressIndicator internal; this draws the
 * same motion with the same defaults: two wavy segments chasing each other along a 4 dp round-capped
 * track every 1.75 s, the track in the gaps between them.
 */

private const val CYCLE_MILLIS = 1750

/**
 * An indeterminate wavy progress bar, 240 x 10 dp unless [modifier] sizes it otherwise. Each of
 * the two segments runs from its tail to its head, both moving left to right; the parts of the bar
 * no segment covers are drawn straight in [trackColor], 4 dp away from the segments.
 */
@Composable
fun LinearWavyProgressIndicator(modifier: Modifier = Modifier, color: Color, trackColor: Color) {
    val transition = rememberInfiniteTransition(label = "LinearWavyProgressIndicatorProgress")
    val firstHead by transition.edge(0, 1000, "LinearWavyProgressIndicatorFirstHead")
    val firstTail by transition.edge(250, 1250, "LinearWavyProgressIndicatorFirstTail")
    val secondHead by transition.edge(650, 1500, "LinearWavyProgressIndicatorSecondHead")
    val secondTail by transition.edge(900, 1750, "LinearWavyProgressIndicatorSecondTail")
    Canvas(
        modifier
            .semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
            .size(240.dp, 10.dp)
    ) {
        val strokeWidth = 4.dp.toPx()
        val gap = 4.dp.toPx() + strokeWidth
        val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        val segments = listOf(firstTail to firstHead, secondTail to secondHead)
            .map { (tail, head) -> tail * size.width to head * size.width }
            .filter { (start, end) -> end > start }
        // The track fills what the segments leave, keeping a gap on either side of each.
        var trackStart = 0f
        for ((start, end) in segments.sortedBy { it.first } + listOf(size.width + gap to size.width + gap)) {
            val trackEnd = start - gap
            if (trackEnd > trackStart) {
                drawLine(trackColor, Offset(trackStart, center.y), Offset(trackEnd, center.y), strokeWidth, StrokeCap.Round)
            }
            trackStart = maxOf(trackStart, end + gap)
        }
        for ((start, end) in segments) drawWave(start, end, color, stroke)
    }
}

/** A segment edge: 0 to 1 between [startMillis] and [endMillis] of the 1750 ms cycle, eased out. */
@Composable
private fun InfiniteTransition.edge(startMillis: Int, endMillis: Int, label: String) = animateFloat(
    initialValue = 0f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(
        keyframes {
            durationMillis = CYCLE_MILLIS
            0f at startMillis using LinearOutSlowInEasing
            1f at endMillis
        }
    ),
    label = label,
)

/** A sine wave from x = [start] to x = [end] along the middle, one wavelength per 20 dp, as high as the bar allows. */
private fun DrawScope.drawWave(start: Float, end: Float, color: Color, stroke: Stroke) {
    val wavelength = 20.dp.toPx()
    val amplitude = (size.height - stroke.width) / 2f
    val path = Path()
    var x = start
    path.moveTo(x, center.y + amplitude * sin(2f * PI.toFloat() * x / wavelength))
    while (x < end) {
        x = minOf(end, x + 1f)
        path.lineTo(x, center.y + amplitude * sin(2f * PI.toFloat() * x / wavelength))
    }
    drawPath(path, color, style = stroke)
}
