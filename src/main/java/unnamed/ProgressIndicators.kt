@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer
/**
 * material3's indeterminate CircularProgressIndicator for Java callers, as
 * LinearProgressBar.circularProgressIndicator: modifier, packed colour, stroke width in dp, packed
 * track colour, stroke cap index and a gap; Java passes the Composer, $changed and $default after them.
 */
@Composable
fun circular(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = -1,
    gapSize: Float = 0f,
) {
    circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}
