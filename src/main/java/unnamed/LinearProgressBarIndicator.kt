@file:JvmName("LinearProgressBar")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer
/**
 * The indeterminate CircularProgressIndicator under the name ArrMissingSearchBadgeKt calls it by
 * (the same arguments as circularProgressIndicator: modifier, packed colour, stroke width in dp,
 * packed track colour, stroke cap index, gap; then Composer, $changed and $default).
 */
@Composable
fun indicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = -1,
    gapSize: Float = 0f,
) {
    circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}
