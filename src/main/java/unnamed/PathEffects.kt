/*
 * Gives Java a static dash effect, through @JvmStatic, whose pattern starts at phase 0.
 */
package unnamed

import androidx.compose.ui.graphics.PathEffect

/** PathEffect.dashPathEffect(intervals) from phase 0. */
object PathEffects {
    @JvmStatic
    fun dashPathEffect(intervals: FloatArray): PathEffect = PathEffect.dashPathEffect(intervals, 0f)
}
