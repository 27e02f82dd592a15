// animation-core's infinite transition under the name R8 gave its holder.
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat as coreAnimateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable

object InfiniteTransitions {
    /** rememberInfiniteTransition(label). */
    @Composable
    @JvmStatic fun rememberTransition(label: String): InfiniteTransition = rememberInfiniteTransition(label)

    /** InfiniteTransition.animateFloat; the returned value follows the running animation. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float,
                                spec: InfiniteRepeatableSpec<*>, label: String = "FloatAnimation"): AnimatedFloat =
        AnimatedFloat(transition.coreAnimateFloat(initialValue, targetValue, spec as InfiniteRepeatableSpec<Float>, label))
}
