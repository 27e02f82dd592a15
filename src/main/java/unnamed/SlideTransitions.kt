package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * R8's androidx.compose.animation.b.p: slideInHorizontally's $default form with the offset argument dropped (its
 * callers always leave the initial offset at its default, -fullWidth / 2). Mask bit 0: the spec is defaulted.
 */
object SlideTransitions {
    @JvmStatic fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.slideInHorizontally()
        else androidx.compose.animation.slideInHorizontally(spec)
}
