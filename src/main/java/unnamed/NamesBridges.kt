@file:JvmName("NamesBridges")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Java-callable entry points for the Compose functions whose JVM names Java can't spell
 * (buttonColors-ro_MJ88, BorderStroke-cXLIe8U, ...), for the holders CardDefaultsProvider,
 * CardColorsHelper, Backgrounds, DrawModifiers and AnimationSpecs. Colours are packed Longs, dp values plain
 * Floats; the defaults are the real ones, so the $default bits the callers pass keep their meaning.
 */

private val UNSPECIFIED = Color.Unspecified.value.toLong()

private fun color(packed: Long) = Color(packed.toULong())

/** material3 ButtonDefaults.buttonColors. */
@Composable
fun buttonColors(
    containerColor: Long = UNSPECIFIED,
    contentColor: Long = UNSPECIFIED,
    disabledContainerColor: Long = UNSPECIFIED,
    disabledContentColor: Long = UNSPECIFIED,
): ButtonColors = ButtonDefaults.buttonColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/** material3 CardDefaults.cardColors. */
@Composable
fun cardColors(
    containerColor: Long = UNSPECIFIED,
    contentColor: Long = UNSPECIFIED,
    disabledContainerColor: Long = UNSPECIFIED,
    disabledContentColor: Long = UNSPECIFIED,
): CardColors = CardDefaults.cardColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/** foundation BorderStroke of width dp in a solid packed colour. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

/** animation-core infiniteRepeatable(animation, repeatMode), starting at once (StartOffset 0). */
fun <T> repeatForever(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)
