// animation-core's infinite transition as the intro card's Java calls it.
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat as coreAnimateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Both members forward straight to animation-core as statics. The spec cast is unchecked, so
 * callers must pass a Float spec. Without JvmOverloads, Java sees only the five-argument
 * animateFloat and must pass the label itself.
 */
object TransitionHelper {
    /** rememberInfiniteTransition(label). */
    @Composable
    @JvmStatic fun rememberInfiniteTransition(label: String): InfiniteTransition =
        androidx.compose.animation.core.rememberInfiniteTransition(label)

    /** InfiniteTransition.animateFloat (the label defaults as in the library). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float,
                                spec: InfiniteRepeatableSpec<*>, label: String = "FloatAnimation"): State<Float> =
        transition.coreAnimateFloat(initialValue, targetValue, spec as InfiniteRepeatableSpec<Float>, label)
}
