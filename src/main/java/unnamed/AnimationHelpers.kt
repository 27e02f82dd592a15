// animation-core's infinite transition helpers under the name R8 gave their holder (see InfiniteTransitions).
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

object AnimationHelpers {
    /** rememberInfiniteTransition(label). */
    @Composable
    @JvmStatic fun rememberInfiniteTransition(label: String): InfiniteTransition = InfiniteTransitions.rememberTransition(label)

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @Composable
    @JvmStatic fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float,
                                spec: InfiniteRepeatableSpec<*>, label: String = "FloatAnimation"): State<Float> =
        InfiniteTransitions.animateFloat(transition, initialValue, targetValue, spec, label)
}
