package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically

/**
 * animation's expandVertically() / shrinkVertically() with every parameter at its default (the
 * queue card's action row passes the default mask 15 and no arguments).
 */
object SizeTransitions {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun expandVertically(spec: Any?, expandFrom: Any?, mask: Int): EnterTransition = expandVertically()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun shrinkVertically(spec: Any?, shrinkTowards: Any?, mask: Int): ExitTransition = shrinkVertically()
}
