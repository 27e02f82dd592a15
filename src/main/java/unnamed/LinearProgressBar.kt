@file:JvmName("LinearProgressBar")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.Composer
/** StrokeCap by its index (0 butt, 1 round, 2 square); anything else gives the fallback. */
private fun strokeCapOf(index: Int, fallback: StrokeCap): StrokeCap = when (index) {
    0 -> StrokeCap.Butt
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> fallback
}

/**
 * material3's determinate LinearProgressIndicator for Java callers: progress, modifier, packed
 * indicator and track colours, stroke cap index, gap in dp and the stop indicator (its default
 * when null). Java passes the Composer, $changed and $default after them.
 */
@Composable
fun linearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = -1,
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: (DrawScope.() -> Unit)? = null,
) {
    val cap = strokeCapOf(strokeCap, ProgressIndicatorDefaults.LinearStrokeCap)
    if (drawStopIndicator == null) {
        LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gapSize.dp)
    } else {
        LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gapSize.dp, drawStopIndicator)
    }
}

/**
 * material3's indeterminate CircularProgressIndicator for Java callers: modifier, packed colour,
 * stroke width in dp, packed track colour, stroke cap index and a gap (the indeterminate
 * indicator draws none). Java passes the Composer, $changed and $default after them.
 */
@Composable
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = -1,
    gapSize: Float = 0f,
) {
    CircularProgressIndicator(
        modifier,
        Color(color.toULong()),
        strokeWidth.dp,
        Color(trackColor.toULong()),
        strokeCapOf(strokeCap, ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
    )
}
