// animation-core's infinite transition helpers under the name R8 gave their holder (see InfiniteTransitions).
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import com.solvonix.nzb360.ui.theme.NzB360Typography

object AnimationHelpers {
    /** rememberInfiniteTransition(label). */
    @Composable
    @JvmStatic fun rememberInfiniteTransition(label: String): InfiniteTransition = InfiniteTransitions.rememberTransition(label)

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @Composable
    @JvmStatic fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float,
                                spec: InfiniteRepeatableSpec<*>, label: String = "FloatAnimation"): State<Float> =
        InfiniteTransitions.animateFloat(transition, initialValue, targetValue, spec, label)

    /** The Tracearr users tab search field's placeholder (R8 kept it in this holder as a composable singleton). */
    @JvmField val NO_OP: @Composable () -> Unit = { Text("Search users\u2026", style = NzB360Typography.bodyMedium) }
}
