// Wrapper: compose animation's enter/exit transitions with their default arguments, for Java callers
// (the Kotlin defaults live in synthetic $default methods that Java can't call). This is what R8's
// androidx.compose.animation.b (EnterExitTransitionKt) calls with a full default mask stand for.
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

object EnterExitTransitions {
    @JvmStatic
    fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

    @JvmStatic
    fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

    @JvmStatic
    fun expandVertically(): EnterTransition = androidx.compose.animation.expandVertically()

    @JvmStatic
    fun shrinkVertically(): ExitTransition = androidx.compose.animation.shrinkVertically()
}
