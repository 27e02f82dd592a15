@file:JvmName("BatteryIconCache")
@file:JvmMultifileClass

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Modifier.border under the letter R8 kept at TraktMovieDetailComposablesKt's call site (as border). */
fun e(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)
