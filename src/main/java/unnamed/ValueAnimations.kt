// animation-core's animateDpAsState / animateFloatAsState under the name R8 gave their holder
// (Dp comes in as its float value; Java can't call the mangled Dp original).
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState as coreAnimateDpAsState
import androidx.compose.animation.core.animateFloatAsState as coreAnimateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ValueAnimations {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<*> = spring<Dp>(), label: String = "DpAnimation"): State<Dp> =
        coreAnimateDpAsState(targetValue.dp, animationSpec as AnimationSpec<Dp>, label)

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<*> = spring<Float>(),
                                       label: String = "FloatAnimation"): State<Float> =
        coreAnimateFloatAsState(targetValue, animationSpec as AnimationSpec<Float>, label = label)
}
