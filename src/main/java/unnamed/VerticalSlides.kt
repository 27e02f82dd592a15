package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** animation's slideInVertically / slideOutVertically with the default spec and the given offset function. */
@Suppress("UNCHECKED_CAST")
object VerticalSlides {
    @JvmStatic fun slideInVertically(initialOffsetY: Function1<*, *>): EnterTransition =
        androidx.compose.animation.slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    @JvmStatic fun slideOutVertically(targetOffsetY: Function1<*, *>): ExitTransition =
        androidx.compose.animation.slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}
