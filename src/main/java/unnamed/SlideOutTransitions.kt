package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * R8's androidx.compose.animation.b.t: slideOutHorizontally with its target offset left at the
 * default (-fullWidth / 2), the exit twin of SlideTransitions.slideInHorizontally.
 */
object SlideOutTransitions {
    @JvmStatic fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(spec)
}
